/*
 * Turns a list of dynamic content items into RecyclerView rows. Each distinct item type becomes
 * one view type. A row's view is created from the class registered for its type in
 * contentBlockReference; without one, an "image" row gets an ImageView and every other row gets a
 * TextView. Binding then goes by the kind of view.
 */
package nl.alverex.wemalibrary

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.alverex.api.Router
import nl.alverex.model.DefaultData

/** A View that shows one dynamic content item; registered by type in contentBlockReference. */
interface DynamicContentItemInterface {
    fun setData(data: DefaultData)
}

/**
 * Shows dynamic content: "text" (html), "image" (media names) and every type registered in
 * contentBlockReference; other types show their text.
 */
class DynamicContentAdapter(private val content: List<DefaultData.DynamicContentItem>) :
    RecyclerView.Adapter<DynamicContentAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View types are indexes into this list of types in order of first appearance: for items of
     * type text, image, text the list is [text, image], so the third item gets view type 0.
     */
    private val types = content.map { it.type }.distinct()

    override fun getItemViewType(position: Int) = types.indexOf(content[position].type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val type = types[viewType]
        // A registered class is created by reflection through its no-argument constructor and must
        // be a View; a class name that cannot be found, or a class without such a constructor,
        // throws here.
        val view: View = contentBlockReference[type]?.let { Class.forName(it).getConstructor().newInstance() as View }
            ?: if (type == "image") ImageView(parent.context).apply { adjustViewBounds = true } else TextView(parent.context)
        // Rows fill the list's width and take their content's height.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = content[position].data
        // The interface check comes first, so a registered view that is also an ImageView or
        // TextView still gets setData. An ImageView shows only the first media name and stays
        // empty when there is none.
        when (val view = holder.itemView) {
            is DynamicContentItemInterface -> view.setData(data)
            is ImageView -> data.stringarray.firstOrNull()?.let { view.loadImage(Router.getMediaUrl(it)) }
            is TextView -> view.text = fromHtml(data.string, true)
        }
    }

    override fun getItemCount() = content.size
}
