/*
 * Renders one notification held by MessageDetailViewModel: its images, title, date, HTML
 * description with clickable links, an optional PDF button and an optional deep-link button. All
 * content is filled once by setupDetail, which onViewCreated calls after the toolbar is set up.
 * Description links and the PDF button that lead to a PDF open PdfWebview with an embedded-viewer
 * URL plus the raw download URL.
 */
package com.galveren.peoplemodules.core.controller.message

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.core.model.DeepLink
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.MessageDetailBinding
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import nl.alverex.api.Router
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.openFullScreen
import nl.alverex.wemalibrary.showSnackbar
import nl.alverex.wemalibrary.toUrl

class MessageDetail : ApplicationFragment() {

    private val viewModel: MessageDetailViewModel by viewModels()

    private var _binding: MessageDetailBinding? = null

    /**
     * Target activity for the PDF button; it is set to PdfWebview once a non-empty PDF link is
     * found, and when it is null the button opens the link in a Custom Tab instead.
     */
    private var pdfViewActivity: Class<*>? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MessageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        globalContext.setupToolbar(binding.toolbar.root)
        binding.toolbar.customTitle.visibility = View.GONE
        globalContext.showBackButton()
        setupDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupDetail() {

        // With two or more image URLs each becomes a slide, with exactly one the single image view
        // is used, and with none the image view is hidden; notification and images must be
        // non-null.
        if (viewModel.notification!!.images!!.stringarray.isNotEmpty()) {
            if (viewModel.notification!!.images!!.stringarray.size > 1) {
                binding.slider.visibility = View.VISIBLE

                for (imageUrl in viewModel.notification!!.images!!.stringarray) {
                    binding.slider.addSlider(
                        CustomSlider()
                            .image(Router.getMediaUrl(imageUrl))
                            .setOnSliderClickListener {
                                // Any slide opens the full-screen viewer with the complete image
                                // list, not only the tapped image.
                                openFullScreen(binding.slider, viewModel.notification!!.images!!.stringarray)
                            }
                    )
                }
            } else {
                binding.image.loadImage(Router.getMediaUrl(viewModel.notification!!.images!!.stringarray[0]))
                binding.image.setOnClickListener {
                    openFullScreen(binding.image, viewModel.notification!!.images!!.stringarray)
                }
            }
        } else {
            binding.image.visibility = View.GONE
        }

        binding.notificationTitle.text = viewModel.notification!!.title!!.string

        binding.date.text = viewModel.notification!!.publish_datetime!!.string.toReadableDateML()

        // Wrap bare URLs that are not already inside an anchor tag into links
        binding.description.text = fromHtml(viewModel.notification!!.description!!.string.replace("((https?|http?)://[^\"<\\s]+)(?![^<>]*>|[^\"]*?</a)".toRegex(), "<a href=\"$0\">$0</a>"), true)

        binding.description.movementMethod = BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { textView, url ->

                // PDF links open in the in-app viewer, other links are handled by default
                if (url.endsWith(".pdf")) {
                    // Uri.encode keeps the PDF URL's own query characters inside the single url
                    // parameter of the viewer address.
                    globalContext.startActivity(
                        Intent(globalContext, PdfWebview::class.java)
                            .putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
                            .putExtra("downloadurl", url)
                    )
                    // Returning true marks the click as handled so default link handling does not
                    // also run.
                    true
                } else {
                    false
                }
            }
        }

        // Only a non-empty link sets up the PDF button; a pdf_link without one has no externallink.
        if (viewModel.notification!!.pdf_link!!.externallink?.link?.isNotEmpty() == true) {
            pdfViewActivity = PdfWebview::class.java

            binding.pdfLink.visibility = View.VISIBLE
            binding.pdfLink.text = viewModel.notification!!.pdf_link!!.externallink!!.alias

            binding.pdfLink.setOnClickListener {
                // An exception from building the URL or starting the activity or tab is caught and
                // shown as an invalid-link snackbar.
                try {
                    if (pdfViewActivity == null) {
                        val intent = CustomTabsIntent.Builder().build()
                        intent.launchUrl(globalContext, Uri.parse(viewModel.notification!!.pdf_link!!.externallink!!.link.toUrl()))
                    } else {
                        globalContext.startActivity(Intent(globalContext, pdfViewActivity)
                            .putExtra("title", viewModel.notification!!.pdf_link!!.externallink!!.alias)
                            .putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(viewModel.notification!!.pdf_link!!.externallink!!.link.toUrl())}")
                            .putExtra("downloadurl", viewModel.notification!!.pdf_link!!.externallink!!.link.toUrl()))
                    }
                } catch (e: Exception) {
                    showSnackbar(Translation.core_invalid_link_snackbar, INFO)
                }
            }
        }

        // A deeplink payload that getData cannot read, or that yields null, falls back to a
        // default-constructed DeepLink instead of failing the screen.
        val link: DeepLink = try {
            viewModel.notification!!.deeplink.getData(DeepLink::class.java) ?: DeepLink()
        } catch (e: Exception) {
            DeepLink()
        }

        if (link.type.isNotEmpty() && link.label.isNotEmpty()) {
            binding.deepLink.visibility = View.VISIBLE

            binding.deepLink.text = link.label

            binding.deepLink.setOnClickListener {
                // The type is passed in lower case, whatever case the payload used.
                NavigationHelper.handleDeepLink(link.type.lowercase(), link.data)
            }
        }


    }
}
