/*
 * Copies the chosen tracks of a video file into a new MPEG-4 file with MediaExtractor and
 * MediaMuxer, without re-encoding. The upload screens use it with useAudio only, to cut the sound
 * track out of a picked video; startMs and endMs bound the copied span, and -1 means the start or
 * the end of the clip.
 */
package com.e.FanBib.Utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class AudioExtractor {

    private static final int DEFAULT_BUFFER_SIZE = 1024 * 1024;

    @SuppressLint("WrongConstant")
    public void genVideoUsingMuxer(String srcPath, String dstPath, int startMs, int endMs,
                                   boolean useAudio, boolean useVideo) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        try {
            // Picks the wanted tracks and adds them to the muxer, mapping extractor index to muxer
            // index.
            HashMap<Integer, Integer> indexMap = new HashMap<>();
            int bufferSize = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean selectTrack = mime != null
                        && ((mime.startsWith("audio/") && useAudio) || (mime.startsWith("video/") && useVideo));
                if (selectTrack) {
                    extractor.selectTrack(i);
                    indexMap.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (indexMap.isEmpty()) {
                throw new IOException("No " + (useAudio ? "audio" : "video") + " track in " + srcPath);
            }
            if (bufferSize < 0) {
                bufferSize = DEFAULT_BUFFER_SIZE;
            }

            // Keeps the source's rotation for video output.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(srcPath);
                String degrees = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (degrees != null && useVideo) {
                    muxer.setOrientationHint(Integer.parseInt(degrees));
                }
            } catch (RuntimeException e) {
                // No rotation to keep.
            } finally {
                retriever.release();
            }

            if (startMs > 0) {
                extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }

            ByteBuffer dstBuf = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            muxer.start();
            while (true) {
                bufferInfo.offset = 0;
                bufferInfo.size = extractor.readSampleData(dstBuf, 0);
                if (bufferInfo.size < 0) {
                    bufferInfo.size = 0;
                    break;
                }
                bufferInfo.presentationTimeUs = extractor.getSampleTime();
                if (endMs > 0 && bufferInfo.presentationTimeUs > endMs * 1000L) {
                    break;
                }
                bufferInfo.flags = extractor.getSampleFlags();
                Integer trackIndex = indexMap.get(extractor.getSampleTrackIndex());
                if (trackIndex != null) {
                    muxer.writeSampleData(trackIndex, dstBuf, bufferInfo);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
