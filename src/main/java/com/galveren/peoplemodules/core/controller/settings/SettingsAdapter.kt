/*
 * Builds a two-row settings list: one row shows the current app language with its flag, and one
 * shows the app version. Tapping the language row calls back into the adapter, which opens a
 * bottom sheet with one radio button per configured language. A choice updates the adapter's
 * stored language, tells the optional listener, and hands the language back to the row so it
 * redraws. Positions double as view types, so the order of the SettingType constants sets which
 * row appears where.
 */
package com.galveren.peoplemodules.core.controller.settings

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.pm.PackageInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.AdapterItemSelectedInterface
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.getPackageInfoCompat
import com.galveren.peoplemodules.core.helper.dpToPx
import com.galveren.peoplemodules.core.helper.setStyle
import com.galveren.peoplemodules.core.model.AppLanguage
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SettingsLanguageSelectionDialogBinding
import com.galveren.peoplemodules.databinding.SettingsOverviewInfoBinding
import com.galveren.peoplemodules.databinding.SettingsOverviewLanguageBinding
import nl.alverex.wemalibrary.globalContext

/**
 * currentLanguage is shared state: onBindViewHolder reads it for the language row, and the
 * dialog's radio buttons overwrite it when one becomes checked.
 */
class SettingsAdapter(
    private val listener: AdapterItemSelectedInterface? = null,
    private var currentLanguage: AppLanguage
) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    /**
     * The ordinals are the view types and positions: LANGUAGE is 0 and INFO is 1, and the number
     * of constants is the item count.
     */
    enum class SettingType {
        LANGUAGE, INFO
    }

    /**
     * Being sealed lets the when in onBindViewHolder cover every holder type without an else
     * branch.
     */
    sealed class ViewHolder private constructor(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        class ViewHolderSettingLanguage(private val settingsOverviewLanguageBinding: SettingsOverviewLanguageBinding) :
            ViewHolder(settingsOverviewLanguageBinding) {
            /**
             * The function parameter is the adapter's languageSelection; passing ::selectLanguage
             * as its completion handler lets the dialog refresh this row directly, without
             * notifying the adapter.
             */
            fun bind(language: AppLanguage, function: (Context, (language: AppLanguage) -> Unit) -> Unit) {
                selectLanguage(language)
                with(settingsOverviewLanguageBinding) {
                    title.text = Translation.settings_language_title_label
                    this.language.setOnClickListener {
                        function(root.context, ::selectLanguage)
                    }
                }
            }

            /**
             * Sets the label to the language name in the current locale, then loads the flag
             * asynchronously; with a blank flag, this code sets no compound drawables.
             */
            fun selectLanguage(language: AppLanguage) {
                with(settingsOverviewLanguageBinding) {
                    this.language.text = language.locale.getDisplayLanguage(SettingsHelper.getCurrentLocale())
                    if (language.flag.isNotBlank()) {
                        val options: BaseRequestOptions<*> =
                            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        // The request is sized to 30 by 20 dp and cached on disk in every form, so
                        // reopening the settings can reuse the flag image.
                        Glide.with(globalContext)
                            .asDrawable().load(language.flag).apply(options)
                            .override(30.dpToPx(), 20.dpToPx())
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // The flag goes on the left and the arrow_right icon on the
                                    // right, so both are set together whenever a flag arrives.
                                    settingsOverviewLanguageBinding.language.setCompoundDrawablesWithIntrinsicBounds(
                                        resource,
                                        null,
                                        AppCompatResources.getDrawable(
                                            settingsOverviewLanguageBinding.language.context,
                                            R.drawable.arrow_right
                                        ),
                                        null
                                    )
                                }

                                // Nothing is cleared here; the last flag stays on the label.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }
        }


        class ViewHolderSettingVersion(private val settingsOverviewInfoBinding: SettingsOverviewInfoBinding) :
            ViewHolder(settingsOverviewInfoBinding) {
            /**
             * Counts taps inside the current 400 ms window and is reset to 0 when each window's
             * delayed check runs.
             */
            var clickCount = 0
            fun bind() {
                with(settingsOverviewInfoBinding) {
                    versionLabel.text = Translation.settings_version_label
                    // With no package manager or no package info, the version text is left empty.
                    val packageInfo: PackageInfo? =
                        version.context.packageManager?.getPackageInfoCompat(
                            version.context.packageName,
                            0
                        )
                    if (packageInfo != null) {
                        val versionName = packageInfo.versionName
                        // The long version code is narrowed to an Int for display.
                        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
                        // For example, name 2.3, code 45 and a URL containing dev give "2.3 (45)
                        // DEV"; with no match the text ends in a space.
                        version.text = "$versionName ($versionCode) ${getServerType()}"
                    } else {
                        version.text = ""
                    }
                    // A double tap shows the core version for five seconds
                    version.setOnClickListener {
                        // Each tap posts its own check 400 ms later; taps at 0 and 200 ms make the
                        // first check see 2 and swap the texts.
                        clickCount++
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (clickCount == 2) {
                                // Clicks are turned off while the swapped text is shown and turned
                                // back on when it is restored.
                                version.isClickable = false
                                // The shown version is kept so the second delayed task can restore
                                // it after 5000 ms.
                                val oriVersion = version.text
                                versionLabel.text =
                                    "(Core) ${Translation.settings_version_label}"
                                version.text = "1.6.2"
                                Handler(Looper.getMainLooper()).postDelayed({
                                    versionLabel.text = Translation.settings_version_label
                                    version.text = oriVersion
                                    version.isClickable = true
                                }, 5000)
                            }
                            // Runs for every posted check, so a later tap's check usually sees 0
                            // and does nothing.
                            clickCount = 0
                        }, 400)
                    }
                }
            }

            /**
             * Checks the iapp_url string for dev first, then beta, so a URL containing both is
             * labelled DEV.
             */
            private fun getServerType(): String {
                return with(globalContext.getString(R.string.iapp_url)) {
                    when {
                        contains("dev") -> "DEV"
                        contains("beta") -> "BETA"
                        else -> ""
                    }
                }
            }
        }
    }

    /**
     * Binds the language row with the stored language and the dialog opener; the version row needs
     * no data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.ViewHolderSettingLanguage -> holder.bind(
                currentLanguage,
                ::languageSelection
            )
            is ViewHolder.ViewHolderSettingVersion -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Any view type other than the LANGUAGE ordinal builds the version row.
        if (viewType == SettingType.LANGUAGE.ordinal) {
            return ViewHolder.ViewHolderSettingLanguage(
                SettingsOverviewLanguageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        return ViewHolder.ViewHolderSettingVersion(
            SettingsOverviewInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Two constants give two rows.
     */
    override fun getItemCount(): Int = SettingType.values().size

    /**
     * Builds the dialog afresh on each call; its buttons come from
     * CoreDataStorage.configResponse.available_languages, in that list's order.
     */
    fun languageSelection(context: Context, completionHandler: (AppLanguage) -> Unit) {
        val dialog = BottomSheetDialog(context)
        val binding = SettingsLanguageSelectionDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(binding.root)
        for (language in CoreDataStorage.configResponse.available_languages) {
            val button = RadioButton(context)
            // Each button loads its own flag and puts it on the left only; blank flags leave the
            // button text-only.
            if (language.flag.isNotBlank()) {
                val options: BaseRequestOptions<*> =
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(globalContext)
                    .asDrawable().load(language.flag).apply(options)
                    .override(30.dpToPx(), 20.dpToPx())
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            button.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            button.text = language.locale.getDisplayLanguage(SettingsHelper.getCurrentLocale())
            button.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            button.setStyle(R.style.RadioButton)
            10.dpToPx().let { button.setPadding(it, it, it, it) }
            button.compoundDrawablePadding = 10.dpToPx()
            // Languages are matched on the language code alone, so locales that differ only in
            // region count as the current one. The check is set before the listener is attached,
            // so preselecting does not fire it.
            if (currentLanguage.locale.language == language.locale.language)
                button.isChecked = true
            // This runs on any check change of this button, including becoming unchecked; only
            // becoming checked replaces currentLanguage.
            button.setOnCheckedChangeListener { _, _ ->
                if (button.isChecked) {
                    currentLanguage = language
                }
                // The listener gets only the language code; then the row is updated through
                // completionHandler and the dialog closes.
                listener?.onItemSelect(currentLanguage.locale.language)
                completionHandler(this.currentLanguage)
                dialog.dismiss()
            }
            // Buttons are added to the radio group so it keeps a single selection.
            binding.radioGroupLanguages.addView(button)
        }
        // Cancel closes the dialog and leaves currentLanguage unchanged.
        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The position itself is the view type, which matches the SettingType ordinals above.
     */
    override fun getItemViewType(position: Int): Int = position
}
