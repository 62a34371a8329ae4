/*
 * Builds the view for each block of a content-block form and binds it. Each position gets its own
 * view type, so onCreateViewHolder can read that position's block to pick a view class.
 * onBindViewHolder then fills the view with the same block. Views can ask through AdapterInterface
 * for one position to be bound again.
 */
package com.galveren.peoplemodules.core.helper

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.view.*
import nl.alverex.wemalibrary.ApplicationFragment

/**
 * The views of a content-block form, one per block (the view type is the position, so a view is
 * only ever bound to its own block). Unknown types show as a text field.
 */
class ContentBlockAdapter(
    private val contentBlocks: List<FetchAppModelContentBlock>,
    private val isReadOnly: Boolean,
    private val hostFragment: ApplicationFragment,
    private val colors: FetchAppModelWizard.FetchAppModelWizardColors? = null
) : RecyclerView.Adapter<ContentBlockAdapter.ViewHolder>(), AdapterInterface {

    class ViewHolder(val view: ContentBlockBase) : RecyclerView.ViewHolder(view)

    /**
     * Since no two positions share a type, views are never reused across rows; a form of 10 blocks
     * makes 10 view types.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The viewType is a position, so it indexes contentBlocks directly.
        val block = contentBlocks[viewType]
        // findByValue gives null for an unknown string, which falls to the else branch, as do
        // TEXT, READ_ONLY and MEDIA_LAYOUT2.
        val view = when (ContentBlockType.findByValue(block.type)) {
            ContentBlockType.BUTTON -> ContentBlockButton(colors, hostFragment)
            ContentBlockType.CHECKBOX -> ContentBlockCheckbox(colors, hostFragment)
            ContentBlockType.DATE -> ContentBlockDate(colors, hostFragment)
            ContentBlockType.DATETIME -> ContentBlockDateTime(colors, hostFragment)
            ContentBlockType.DECIMAL -> ContentBlockDecimal(colors, hostFragment)
            // A MEDIA block uses layout 2 only when styleOptions.layout is "media_layout2"; null
            // styleOptions gives layout 1.
            ContentBlockType.MEDIA ->
                if (block.styleOptions?.layout == ContentBlockType.MEDIA_LAYOUT2.type) ContentBlockMediaLayout2(colors, hostFragment)
                else ContentBlockMediaLayout1(colors, hostFragment)
            ContentBlockType.NUMBER -> ContentBlockNumber(colors, hostFragment)
            ContentBlockType.SEGMENT_CONTROL -> ContentBlockSegmentControl(colors, hostFragment)
            ContentBlockType.SELECT -> ContentBlockSelect(colors, hostFragment)
            ContentBlockType.SELECT_FROM_COLLECTION -> ContentBlockSelectFromCollection(colors, hostFragment)
            ContentBlockType.SIGNATURE -> ContentBlockSignature(colors, hostFragment)
            ContentBlockType.TIME -> ContentBlockTime(colors, hostFragment)
            ContentBlockType.WYSIWYG -> ContentBlockWysiwyg(colors, hostFragment)
            else -> ContentBlockText(colors, hostFragment)
        }
        // The views are built in code without a parent, so the width and height are set here for
        // the list.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    /**
     * Every block gets the same isReadOnly flag, so a form is read-only as a whole.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.view.bindData(contentBlocks[position], isReadOnly)

    override fun getItemCount() = contentBlocks.size

    /**
     * Rebinds only the given position by calling bindData again with the same block.
     */
    override fun doNotifyItemChanged(index: Int) = notifyItemChanged(index)
}
