/*
 * Inflates the address row layout through DataBindingUtil with no parent, sets an address model as
 * its m variable and runs the bindings at once. It then checks the name, phone, address and
 * default label that the layout's expressions produce from that model.
 */
package com.garronex.cardtide.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garronex.cardtide.BR
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardAddressList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A data-binding item, inflated as the address list does, shows the model it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingItemTest {

    @Test
    fun addressItemShowsItsModel() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: CtItemAddressBinding =
            DataBindingUtil.inflate(inflater, R.layout.ct_item_address, null, false)
        val address = CardAddressList("x,Harbour Rd", 3, 2, "Zhejiang,Hangzhou", "7", 1, "13800000000", "Lin", 1, "")
        binding.setVariable(BR.m, address)
        // Data binding otherwise applies pending bindings later, on the next frame, so this call
        // makes the texts ready before the asserts read them.
        binding.executePendingBindings()
        assertEquals("Lin", binding.tvName.text.toString())
        assertEquals("13800000000", binding.tvPhone.text.toString())
        // The expected text joins the region parts and the street with spaces: "Zhejiang,Hangzhou"
        // becomes "Zhejiang Hangzhou", and the leading "x," part of the address field is left out.
        assertEquals("Zhejiang Hangzhou Harbour Rd", binding.tvContent.text.toString())
        assertEquals(View.VISIBLE, binding.tvDefault.visibility)
    }
}
