/*
 * Shows a page whose address comes from the "url" intent extra in a WebView, with the toolbar
 * title taken from the "title" extra. If a "downloadurl" extra is present, a toolbar button
 * appears, and tapping it queues that file with the system DownloadManager. The file name is built
 * from the title and the extension of the download URL's path.
 */
package com.galveren.peoplemodules.core.controller

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.PdfWebviewBinding
import java.io.File
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SUCCESS
import kotlin.text.Regex

class PdfWebview : ApplicationActivity() {

    private lateinit var binding: PdfWebviewBinding
    private lateinit var url: String
    private lateinit var downloadUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PdfWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings rather than null.
        url = intent.getStringExtra("url") ?: ""
        downloadUrl = intent.getStringExtra("downloadurl") ?: ""
        // This blanks the standard activity title. The visible title is set on customTitle below.
        title = ""

        setupToolbar(binding.toolbar.root)
        binding.toolbar.customTitle.text = intent.getStringExtra("title") ?: ""

        // The download button is shown only when downloadurl is not blank.
        if(downloadUrl.isNotBlank()) {
            binding.toolbar.plusBtn.visibility = View.VISIBLE
            binding.toolbar.plusBtn.setImageResource(R.drawable.download_small)
            binding.toolbar.plusBtn.setOnClickListener {
                downloadFile()
            }
        }

        showBackButton()
        setupPdfWebView()
    }

    private fun downloadFile(){
        if (downloadUrl.isNotEmpty()) {

            val fileName = getFileName()

            // The download may use mobile data or Wi-Fi but not roaming. It shows a notification
            // when done and is saved under fileName in the public Downloads folder.
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(false)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // This confirms only that the download was queued, not that it finished.
            showCustomSnackbar(Translation.core_download_started_snackbar, SUCCESS)
        }
    }

    private fun getFileName(): String {
        // "Document" is used only when the extra is missing. An empty title gives an empty
        // baseName.
        val title = intent.getStringExtra("title") ?: "Document"
        // Strip characters that are not allowed in file names
        val baseName = title.replace(Regex("[\\\\/:*?\"<>|]"), "")

        // Only the path of the URL is kept, so any query string is not part of the extension
        // lookup. For example, ".../files/report.docx?token=x" gives the path
        // "/files/report.docx", which yields "docx".
        val uri = Uri.parse(downloadUrl)
        val path = uri.path.toString()
        val file = File(path)
        val fileUri = Uri.fromFile(file)
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        // When no extension is found, "pdf" is used.
        val finalExtension = extension.ifBlank { "pdf" }

        // Empty parts are dropped before joining. The title "Q1: Report" with "docx" gives "Q1
        // Report.docx", and an empty title with "pdf" gives just "pdf".
        return listOfNotNull(baseName, finalExtension).filter { it.isNotEmpty() }.joinToString(".")
    }

    private fun setupPdfWebView() {

        // The progress dialog stays up until a page finishes with a non-null originalUrl.
        DialogHelper.showProgressDialog()
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.javaScriptEnabled = true

        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.setSupportZoom(true)

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A finished load with no originalUrl loads the "url" extra again instead of
                // closing the dialog.
                if (view?.originalUrl == null) {
                    binding.webview.loadUrl(intent.getStringExtra("url")!!)
                } else {
                    DialogHelper.hideProgressDialog()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Load errors are only logged. They do not close the progress dialog.
                Log.e("WebView Error", error.toString())
            }
        }

        binding.webview.loadUrl(intent.getStringExtra("url")!!)
    }
}
