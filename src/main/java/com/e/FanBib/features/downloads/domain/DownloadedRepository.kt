/*
 * Keeps a local database of one user's downloads in step with the server's list and publishes the
 * outcome as a stream of loading, success and failure states. A single shared instance holds the
 * DAO, a folder for audio files and the user id. getDownloads starts a background refresh and
 * returns a shared flow that every refresh emits into. Server items not yet stored are saved with
 * a planned mp3 path in that folder, and items already stored are left unchanged.
 */
package com.e.FanBib.features.downloads.domain

import android.content.Context

import com.e.FanBib.DataBase.DownloadDao
import com.e.FanBib.DataBase.DownloadEntity
import com.e.FanBib.DataBase.MyAppDatabase
import com.e.FanBib.Response.toEntity
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.common.resource.Resource
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class DownloadedRepository private constructor(
    private val downloadDao: DownloadDao,
    private val downloadFolder: File,
    private val userId: String
) {

    /**
     * Built on first use, so no client is created while the stored list is enough.
     */
    private val api by lazy {  ApiClient.getClient().create(ApiInterface::class.java) }
    /**
     * With no replay, a collector receives only the values emitted after it starts collecting.
     */
    private val downloadsFlow: MutableSharedFlow<Resource<List<DownloadEntity>>> = MutableSharedFlow()

    init {
        downloadFolder.mkdirs()
    }

    /**
     * Emits InFlight, then the stored list if it is non-empty, then the server result unless
     * stored rows exist and shouldRefresh is false. For example, with 3 stored rows and no refresh
     * the sequence is InFlight, Success with 3 rows, and nothing more.
     */
    fun notifyChanges(shouldRefresh: Boolean = false) {
        GlobalScope.launch(Dispatchers.IO) {
            downloadsFlow.emit(Resource.InFlight())
            val existingDownloads = downloadDao.getDownloads()

            if (existingDownloads.isNotEmpty()) {
                downloadsFlow.emit(Resource.Success(existingDownloads))
            }
            val resource = if (existingDownloads.isNotEmpty() && !shouldRefresh) {
                null
            } else {
                // Keyed by id so server items that are already stored can be skipped.
                val downloadEntityHashMap = HashMap<Long, DownloadEntity>()
                existingDownloads.forEach {  download ->
                    downloadEntityHashMap[download.id] = download
                }

                try {
                    val response = api.getDownloadList(userId).execute()
                    if (response.isSuccessful) {
                        val list = response.body()?.results ?: emptyList()
                        // For example, if the server returns ids 1, 2 and 5 while 1 and 2 are
                        // stored, only 5 is inserted, with the path 5.mp3 inside the download
                        // folder.
                        val entities = list.filter { item ->
                            !downloadEntityHashMap.keys.contains(item.id)
                        }
                            .map { item ->
                                val fullPath = File(downloadFolder, "${item.id}.mp3")
                                item.toEntity(localPath = fullPath.path)
                            }
                        downloadDao.addAll(*entities.toTypedArray())
                        // Reads the whole table back, so the result holds both the earlier and the
                        // newly added rows.
                        Resource.Success(downloadDao.getDownloads())
                    } else {
                        // Failures carry the stored list so observers can still show what is
                        // cached.
                        Resource.Failed(Exception("API call failed"), existingDownloads)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Resource.Failed(Exception("API call failed"), existingDownloads)
                }
            }
            // Null means the stored list was enough, so nothing further is emitted.
            resource?.let {
                downloadsFlow.emit(it)
            }
        }
    }

    fun getDownloads(shouldRefresh: Boolean = false): Flow<Resource<List<DownloadEntity>>>{
        // The refresh runs asynchronously and is started once the collector has subscribed.
        return downloadsFlow.onSubscription { notifyChanges(shouldRefresh) }
    }

    fun getDownload(id: Long) : DownloadEntity{
        return downloadDao.getDownload(id)
    }

    fun deleteAllDownloads() {
        downloadDao.deleteAll()
        // Removes the audio folder itself along with its files.
        downloadFolder.deleteRecursively()
    }

    fun startDownload(downloadedEntity: DownloadEntity){

    }

    companion object{

        private var _instance:DownloadedRepository? = null

        /**
         * The first call's context fixes the DAO, folder and user id; later calls return that same
         * instance whatever context they pass.
         */
        fun getInstance(context: Context):DownloadedRepository{
            if (_instance == null){
                _instance = DownloadedRepository(
                                    MyAppDatabase.getInstance(context).downloadDao,
                                        context.filesDir.let { File(it,"audioDownloads") },
                        Preferences.get(context, Preferences.KEY_USER_ID ))
            }
            return  _instance as DownloadedRepository
        }

    }
}
