/*
 * Hosts a web page under a toolbar whose title comes from the "title" argument and whose back
 * action finishes the host activity. onViewCreated appends the toolbar layout into the base
 * LinearLayout root, and the view model is fetched in onActivityCreated.
 */
package com.garronex.cardtide.ui.fragment.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.widget.CustomToolBar
import com.garronex.cardtide.ui.model.TitleViewModel

class TitleFragment : BaseWebViewFragment() {
    //region Companion
    companion object {
        fun getInstance(bundle: Bundle): TitleFragment {
            val fragment = TitleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private var viewModel: TitleViewModel? = null

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The base root view must be a LinearLayout so the toolbar layout can be attached inside
        // it; any other type throws here.
        view as LinearLayout
        LayoutInflater.from(context).inflate(com.garronex.cardtide.R.layout.fragment_title, view, true)

        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("title")
        val toolBar: CustomToolBar = view.findViewById(com.garronex.cardtide.R.id.customToolBar)
        with(AppCommonExt) {
            // A missing title argument gives an empty toolbar title rather than null.
            toolBar.initCtBack(title ?: "") {
                requireActivity().finish()
            }
        }
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
    }
}
