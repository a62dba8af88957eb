/*
 * A Serializable bean for one repair-material line: name, id, quantity, MEINS, unit price, total
 * price, reference id, form revision and process instance id. It has only getters and setters,
 * with no validation or derived values. total_price is stored on its own, so setting price or
 * quantity never changes it.
 */
package com.cyratix.fishing.bean.result.wo;

import java.io.Serializable;

/**
 * 维修材料实体类
 */
public class RepairMaterials implements Serializable {
    private String name;
    private String id_;
    /**
     * A whole-number count. Negative values are not rejected.
     */
    private int quantity;
    private String MEINS;
    /**
     * Prices are float, so amounts are rounded in binary; for example, 0.1f is held as about
     * 0.100000001.
     */
    private float price;
    private float total_price;
    private String ref_id;
    private int form_data_rev;
    private String proc_inst_id_;

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Defaults to 0 until it is set.
     */
    public int getForm_data_rev() {
        return form_data_rev;
    }

    public void setForm_data_rev(int form_data_rev) {
        this.form_data_rev = form_data_rev;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProc_inst_id_() {
        return proc_inst_id_;
    }

    public void setProc_inst_id_(String proc_inst_id_) {
        this.proc_inst_id_ = proc_inst_id_;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getMEINS() {
        return MEINS;
    }

    public void setMEINS(String MEINS) {
        this.MEINS = MEINS;
    }

    public float getTotal_price() {
        return total_price;
    }

    /**
     * Not computed: with quantity 3 and price 2.5, total_price keeps whatever was last set here
     * rather than becoming 7.5.
     */
    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }
}
