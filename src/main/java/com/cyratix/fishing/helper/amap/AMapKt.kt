package com.cyratix.fishing.helper.amap
