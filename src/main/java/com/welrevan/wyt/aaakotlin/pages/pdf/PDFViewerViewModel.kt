/*
 * Downloads a PDF into the app cache, renders each page to a bitmap and exposes the pages as
 * Compose state. init sets requestState to loading and calls prepareFile, which either reads an
 * existing cached file or starts a download whose completed callback passes the file to readFile.
 * readFile fills bitmaps page by page and then sets requestState to ok, and the download's error
 * and warn callbacks also set it to ok.
 */
package com.welrevan.wyt.aaakotlin.pages.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.tools.ndLog
import java.io.File
import kotlinx.coroutines.launch

class PDFViewerViewModel : BaseViewModel() {

    /**
     * Holds one bitmap per rendered page, in page order; as a snapshot state list, each add is
     * seen by composables that read it.
     */
    val bitmaps = mutableStateListOf<Bitmap>()

    init {
        viewModelScope.launch {
            // 耗时操作...
            requestState = RequestState.loading
            prepareFile("https://files.example/download/test.pdf")
        }
    }

    private fun prepareFile(url: String) {
        // The name is the current time in milliseconds plus .pdf, so the cache path depends on
        // when prepareFile runs.
        val fileName = "${System.currentTimeMillis()}.pdf"
        val pdfFile = File(MainApplication.getInstance().cacheDir, fileName)

        if (pdfFile.exists()) {
            readFile(pdfFile)
        } else {
            // Downloads to pdfFile's path and retries up to three times on failure; the listener
            // drives the rest of the flow.
            FileDownloader.getImpl().create(url)
                .setPath(pdfFile.path)
                .setAutoRetryTimes(3)
                .setListener(object: FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        ndLog("pending $soFarBytes / $totalBytes")
                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        ndLog("progress $soFarBytes / $totalBytes")
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        // Rendering uses the path the task reports; if the task or its path is
                        // null, readFile is not called and requestState stays loading.
                        task?.targetFilePath?.let { path ->
                            readFile(File(path))
                        }
                        ndLog("completed ${task?.targetFilePath}")
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        ndLog("paused $soFarBytes / $totalBytes")
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        ndLog("error")
                        requestState = RequestState.ok
                    }

                    override fun warn(task: BaseDownloadTask?) {
                        ndLog("task")
                        requestState = RequestState.ok
                    }
                }).start()
        }
    }

    private fun readFile(pdfFile: File) {
        viewModelScope.launch {
            // 使用android官方封装的pdfRenderer类读取PDF文件，但这个类一次只能读取一页
            try {
                // Opens the file read-only; use closes both the descriptor and the renderer when
                // rendering ends or throws.
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer ->
                        val pageCount = renderer.pageCount
                        for (index in 0 until pageCount) {
                            // Each page is closed by use before the next one opens, and is drawn
                            // into a bitmap sized to that page's own width and height.
                            renderer.openPage(index).use { page ->
                                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmaps.add(bitmap)
                            }
                        }
                        ndLog("pageCount = $pageCount")
                    }
                }
            } catch (e: Exception) {
                // Exceptions from opening or rendering are only logged; pages added before the
                // failure stay in bitmaps.
                ndLog("render error ${e.message}")
            }

            // Runs after success or after a caught error, so loading ends either way once readFile
            // has been reached.
            requestState = RequestState.ok
        }
    }
}
