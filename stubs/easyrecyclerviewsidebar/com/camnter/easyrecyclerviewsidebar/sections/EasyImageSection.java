// Stands in for EasyRecyclerViewSidebar's EasyImageSection
// (com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection): an image section of the sidebar. The app sets
// letter sections only, so none is ever made here.
package com.camnter.easyrecyclerviewsidebar.sections;

public class EasyImageSection<T> extends EasySection<T> {
    public EasyImageSection(String letter) {
        super(letter);
    }
}
