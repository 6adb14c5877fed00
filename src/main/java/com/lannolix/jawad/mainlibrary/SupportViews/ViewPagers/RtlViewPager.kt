package com.lannolix.jawad.mainlibrary.SupportViews.ViewPagers

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the tabbed screens; pages keep the adapter's order in both layout directions.
 */
class RtlViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
