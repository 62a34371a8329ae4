/*
 * Shows one button per guest followed by a final "add guest" item, and passes every click back to
 * the RegisterScreen callback. Which guest is highlighted comes from callback.selectedGuest, which
 * getItemViewType reads at each call. A guest click calls setupGuest and then redraws the whole
 * list so the highlight moves. An add click calls addGuest only while the list is below
 * callback.maxGuests; otherwise it shows a snackbar. Deleting a guest is handed to
 * callback.deleteGuest with the row's current position.
 */
package com.galveren.peoplemodules.core.controller.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.AgendaRegistrationToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.AgendaGuestAddItemBinding
import com.galveren.peoplemodules.databinding.AgendaGuestItemBinding
import nl.alverex.wemalibrary.INFO

class RegisterGuestAdapter(
    private var guestList: MutableList<AgendaRegistrationToSend.Guest>,
    var callback: RegisterScreen
) : RecyclerView.Adapter<RegisterGuestAdapter.ViewHolder>() {

    // The position after the last guest holds the "add guest" item
    override fun getItemViewType(position: Int): Int = when {
        // This check comes first, so the add item is never styled as selected. For example, with 3
        // guests, positions 0–2 are guests and position 3 is the add item.
        position == guestList.size -> GuestViewType.ADD.ordinal
        callback.selectedGuest == position -> GuestViewType.SELECTED_GUEST.ordinal
        else -> GuestViewType.GUEST.ordinal
    }

    /**
     * The ordinals serve as the integer view types compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    enum class GuestViewType { ADD, GUEST, SELECTED_GUEST }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // GUEST and SELECTED_GUEST share the guest layout and differ only in how bind styles the
        // button.
        return if (viewType == GuestViewType.ADD.ordinal) {
            val binding = AgendaGuestAddItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ViewHolder.ViewHolderAddItem(binding)
        } else {
            val binding = AgendaGuestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ViewHolder.ViewHolderGuestItem(binding, callback)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == GuestViewType.ADD.ordinal) {
            holder.itemView.setOnClickListener {
                // With maxGuests 3 and 2 guests, addGuest runs. With 3 guests, the snackbar shows
                // instead.
                if (callback.maxGuests > guestList.size) {
                    callback.addGuest()
                } else {
                    showCustomSnackbar(Translation.calendar_max_guest_reached_snackbar, INFO)
                }
            }
        } else {
            holder.itemView.setOnClickListener {
                // This position is captured at bind time. notifyDataSetChanged rebinds every row,
                // so the earlier selected guest loses its highlight.
                callback.setupGuest(position)
                notifyDataSetChanged()
            }
        }

        // The add item has nothing to fill in beyond its click listener.
        if (holder is ViewHolder.ViewHolderGuestItem) {
            // Labels count from 1, so position 0 reads "<label> 1".
            holder.bind(
                getItemViewType(position) == GuestViewType.SELECTED_GUEST.ordinal,
                "${Translation.calendar_guest_tab_label} ${(position + 1)}"
            )
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the trailing add item.
        return guestList.size + 1
    }

    /**
     * The private constructor limits holders to the two nested classes.
     */
    sealed class ViewHolder private constructor(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        class ViewHolderAddItem(agendaGuestAddItemBinding: AgendaGuestAddItemBinding) :
            ViewHolder(agendaGuestAddItemBinding)

        class ViewHolderGuestItem(
            private val agendaGuestItemBinding: AgendaGuestItemBinding,
            private val callback: RegisterScreen) :
            ViewHolder(agendaGuestItemBinding) {

            fun bind(selected: Boolean, btnText: String) {
                agendaGuestItemBinding.guestBtn.text = btnText
                if (selected) {
                    agendaGuestItemBinding.guestBtn.setBackgroundResource(R.drawable.button_bg)
                    agendaGuestItemBinding.guestBtn.alpha = 1f
                } else {
                    agendaGuestItemBinding.guestBtn.setBackgroundResource(R.drawable.button_bg_grey)
                    agendaGuestItemBinding.guestBtn.alpha = 0.5f
                }

                agendaGuestItemBinding.deleteBtn.setOnClickListener {
                    // bindingAdapterPosition is read when the click happens, so it gives the row's
                    // current place rather than the one it had when bound.
                    callback.deleteGuest(bindingAdapterPosition)
                }

            }
        }

    }

}
