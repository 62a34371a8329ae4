/*
 * Turns a list of form fields into RecyclerView rows, picking a view class for each field from its
 * type string. getItemViewType maps the type string to an enum entry's ordinal, and
 * onCreateViewHolder uses that ordinal to find the class and build it with its public no-argument
 * constructor. onBindViewHolder hands the field to the view through setData, and media views also
 * get the gallery listener.
 */
package com.galveren.peoplemodules.core.controller.enquete

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.view.DateFormField
import com.galveren.peoplemodules.core.view.DynamicFormField
import com.galveren.peoplemodules.core.view.MediaFormField
import com.galveren.peoplemodules.core.view.SegmentControlFormField
import com.galveren.peoplemodules.core.view.SelectFormField
import com.galveren.peoplemodules.core.view.SignatureFormField
import com.galveren.peoplemodules.core.view.TimeFormField
import com.galveren.peoplemodules.core.view.WysiwygFormField
import nl.alverex.wemalibrary.globalContext

internal class EnqueteFormFieldAdapter(private val contentBlocks: List<FormField>, private val listener: OnOpenGalleryInterface
) : RecyclerView.Adapter<EnqueteFormFieldAdapter.ContentBlockViewHolder>() {

    /**
     * The view is kept as Any in contentBlock, so binding casts it to the form-field view types.
     */
    class ContentBlockViewHolder(v: Any, var listener: OnOpenGalleryInterface) : RecyclerView.ViewHolder(v as View) {
        var contentBlock: Any = v
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentBlockViewHolder {
        val contentBlockType = EnqueteFormFieldType.values()[viewType]
        return try {
            // getConstructor() finds only a public constructor with no arguments, so each view
            // class must have one; on failure a plain View is used instead.
            val constructor = contentBlockType.viewclass.getConstructor()
            val cb = constructor.newInstance()
            ContentBlockViewHolder(cb, listener)
        } catch (e: Exception) {
            e.printStackTrace()
            ContentBlockViewHolder(View(globalContext), listener)
        }
    }

    override fun onBindViewHolder(holder: ContentBlockViewHolder, position: Int) {
        (holder.contentBlock as DynamicFormField).setData(contentBlocks[position])

        // Only media rows are wired to the gallery listener, which here is the fragment that owns
        // the adapter.
        if (holder.contentBlock is MediaFormField) {
            (holder.contentBlock as MediaFormField).setOpenGalleryListener(holder.listener)
        }
    }

    override fun getItemCount() = contentBlocks.size

    /**
     * GOEDFOUT and JANEE share one view class, as do TEXT and WYSIWYG, but each entry has its own
     * ordinal and so its own view type.
     */
    enum class EnqueteFormFieldType(val type: String, val viewclass: Class<*>) {
        GOEDFOUT("0", SegmentControlFormField::class.java),
        JANEE("1", SegmentControlFormField::class.java),
        TEXT("2", WysiwygFormField::class.java),
        SELECT("3", SelectFormField::class.java),
        MEDIA("4", MediaFormField::class.java),
        WYSIWYG("5", WysiwygFormField::class.java),
        DATE("6", DateFormField::class.java),
        TIME("7", TimeFormField::class.java),
        SIGNATURE("8", SignatureFormField::class.java);

        companion object {
            /**
             * Maps each type string to its entry, so findByValue returns null for any string not
             * listed here.
             */
            private val types = values().associateBy(EnqueteFormFieldType::type)
            fun findByValue(value: String) = types[value]
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, type "6" gives DATE, ordinal 6, while an unknown type such as "9" falls
        // back to TEXT, ordinal 2.
        return EnqueteFormFieldType.findByValue(contentBlocks[position].type)?.ordinal ?: EnqueteFormFieldType.TEXT.ordinal
    }
}
