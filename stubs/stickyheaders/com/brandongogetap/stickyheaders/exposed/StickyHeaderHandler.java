// Stands in for StickyHeaders' StickyHeaderHandler (com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler):
// hands StickyLayoutManager the adapter's items.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
