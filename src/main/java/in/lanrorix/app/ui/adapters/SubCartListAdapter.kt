/*
 * Lists the items inside one cart group, with one SubCartListViewHolder per CartItemListObject.
 * Each row's close icon passes main_cart_pos and the row position to
 * cartItemsDeleteInterface.mainItemdelete, so the receiver can locate the item by group and index.
 * When cart_summery equals "cart_summery" the icon is hidden and rows cannot be removed; any other
 * value shows it.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartItemListObject
import `in`.lanrorix.app.utils.CartItemsDeleteInterface

class SubCartListAdapter(private val list: List<CartItemListObject>,
                         var context: Context,
                         var cartItemsDeleteInterface: CartItemsDeleteInterface,
                         var main_cart_pos:Int,
                         var cart_summery:String
):RecyclerView.Adapter<SubCartListViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCartListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SubCartListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: SubCartListViewHolder, position: Int) {
        val CartItemListModel: CartItemListObject = list[position]
        holder.bind(CartItemListModel,context)
        holder.itemView.findViewById<ImageView>(R.id.cls_cart).setOnClickListener {
            cartItemsDeleteInterface.mainItemdelete(main_cart_pos,position)
        }

        if (cart_summery.equals("cart_summery")){
            // Visibility is set in both branches so a recycled row never keeps the state of the
            // row it showed before.
            holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility=View.GONE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility=View.VISIBLE
        }
    }
    override fun getItemCount(): Int = list.size
}
