/*
 * A RecyclerView adapter that lists code strings and highlights the one equal to isCodes. Tapping
 * an item first reports its code through onCallBack, then makes it the new selection and redraws
 * the whole list. updateList replaces the contents but keeps the current selection.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable

class MineBagPageAdapter(
    private var isCodes: String,
    private val onCallBack: (String) -> Unit
) : RecyclerView.Adapter<MineBagPageAdapter.MineBagPageHolder>(){
    val list = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineBagPageHolder {
        return MineBagPageHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_limited_code,
                parent,
                false
            ),
            this,
            onCallBack
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MineBagPageHolder, position: Int) {
       val model = list[position]
        holder.onBindView(model, isCodes,position)
    }
    /**
     * The holder keeps the adapter so that a tap can change the adapter's selection.
     */
    class MineBagPageHolder(view: View,private val adapter: MineBagPageAdapter,private val onCallBack: (String) -> Unit): RecyclerView.ViewHolder(view){
        private val tvCode: TextView = view.findViewById(R.id.tvCode)

        fun onBindView(
            model:String,
            isCodes: String,
            position: Int,
        ){
            tvCode.text = model.getOrEmpty()
            // The background is reset on every bind, so a recycled view never keeps the previous
            // item's highlight.
            if (isCodes == model){

                tvCode.background = tvCode.getResDrawable(R.drawable.shape_round_01c1c2_6)
            }else{
                tvCode.background = tvCode.getResDrawable(R.drawable.ct_shape_round_cccccc_6)
            }

            tvCode.setOnClickListener {
                onCallBack.invoke(model)
                // Selection is updated after the callback. Because the whole list is redrawn, the
                // old item loses its highlight.
                adapter.updateSelectedCode(model,position)
            }

        }
    }



   /**
    * isCodes is not cleared here, so a selected code that is still in newList stays highlighted.
    */
   fun updateList(newList: ArrayList<String>) {
       list.clear()
       list.addAll(newList)
       notifyDataSetChanged()
   }

    fun updateSelectedCode(newSelectedCode: String, position:Int) {
        isCodes = newSelectedCode
        notifyDataSetChanged()
    }






}
