/*
 * Implements the history presenter contract by storing the view passed to attachView; subscribe,
 * unSubscribe and loadHistory have empty bodies, so it never calls back into the view.
 */
package com.lannolix.jawad.radiocontroller.di.ui

import android.content.Context

import com.lannolix.jawad.radiocontroller.di.scope.PerActivity

import javax.inject.Inject

class HistoryPresenter @Inject constructor(@param:PerActivity val context: Context) : HistoryContract.Presenter {
    private var view: HistoryContract.View? = null

    override fun attachView(view: HistoryContract.View) {
        this.view = view

    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun loadHistory(query: String) {

    }
}
