package com.lannolix.jawad.mainlibrary.ViewPagerIndicator

import androidx.viewpager.widget.ViewPager

/**
 * The page events of the pager a CircleIndicator follows.
 */
interface OnViewPagerIndicatorListener : ViewPager.OnPageChangeListener
