// Stands in for StickyHeaders' StickyHeader (com.brandongogetap.stickyheaders.exposed.StickyHeader): marks a list item
// as a header.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
