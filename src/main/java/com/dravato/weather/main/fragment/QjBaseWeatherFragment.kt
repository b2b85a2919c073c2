package com.dravato.weather.main.fragment

import androidx.databinding.ViewDataBinding
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment

/** The page of one city on the home page: its binding is inflated for it, [lazyData] runs when it first shows. */
abstract class QjBaseWeatherFragment<B : ViewDataBinding> : BaseBusinessFragment<B>()
