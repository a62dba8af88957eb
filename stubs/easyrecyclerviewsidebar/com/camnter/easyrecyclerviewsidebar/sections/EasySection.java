// Stands in for EasyRecyclerViewSidebar's EasySection (com.camnter.easyrecyclerviewsidebar.sections.EasySection): a
// letter section of the sidebar. The type parameter is the section's own value; here it is only its letter.
package com.camnter.easyrecyclerviewsidebar.sections;

public class EasySection<T> {
    public final String letter;

    public EasySection(String letter) {
        this.letter = letter;
    }
}
