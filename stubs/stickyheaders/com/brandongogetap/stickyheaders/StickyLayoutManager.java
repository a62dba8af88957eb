// Stands in for StickyHeaders' StickyLayoutManager (com.brandongogetap.stickyheaders.StickyLayoutManager): a vertical
// LinearLayoutManager. It does not pin the StickyHeader items (so it needs no data from the handler); they
// scroll with the list.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {
    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, VERTICAL, false);
    }
}
