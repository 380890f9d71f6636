/*
 * Builds Uploader instances that share one context and one S3 client, so each upload only has to
 * supply its bucket, key and file.
 */
package com.e.FanBib.service

import android.content.Context
import com.amazonaws.services.s3.AmazonS3Client
import com.e.FanBib.DataBase.Uploader
import java.io.File

class UploaderFactory(
    val context: Context,
    val s3Client: AmazonS3Client
) {

    fun create(
        s3bucketName: String,
        s3key: String,
        file: File
    ): Uploader {
        return Uploader(context, s3Client, s3bucketName, s3key, file)
    }

}
