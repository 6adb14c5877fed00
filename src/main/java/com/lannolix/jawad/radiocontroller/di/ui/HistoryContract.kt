/*
 * History contracts: the presenter loads history entries for a query, and the view receives them
 * as a list.
 */
package com.lannolix.jawad.radiocontroller.di.ui

import com.lannolix.jawad.radiocontroller.data.entities.History

class HistoryContract {
    interface View : BaseContract.View {
        fun onLoadHistoryOk(historyList:List<History>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadHistory(query: String)
    }
}
