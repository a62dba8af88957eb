package com.cyratix.fishing.ui.fragment.common
