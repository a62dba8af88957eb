/*
 * Serializable holder for one delay or close application on a regular-work order, filled through
 * its setters and read through its getters. Every field is a String, including the dates, the day
 * count and the image list, so any parsing, number conversion or JSON decoding falls to the
 * caller.
 */
package com.cyratix.fishing.bean.result.wo;

import java.io.Serializable;

/**
 * 定期工作工单的延期/闭单申请
 */
public class WOPropertyRegularInfoExtension implements Serializable {

    /**
     * "1" is a delay application, "2" a close application.
     */
    private String applyType;
    /**
     * "1" pending, "2" approved, "3" rejected.
     */
    private String applicationState;
    /**
     * Kept as plain text; nothing here parses or checks the date format.
     */
    private String auditDate;
    /**
     * A day count held as a String; callers must parse it themselves and handle null or
     * non-numeric text.
     */
    private String extensionDays;
    private String createdName;
    private String creationDate;
    private String applicationDescription;
    /**
     * JSON array text of the attached images.
     */
    private String applyFiles;

    /**
     * Returns the raw code with no check, so compare it as a String against "1" or "2"; any other
     * value, or null, passes through unchanged.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplicationState() {
        return applicationState;
    }

    public void setApplicationState(String applicationState) {
        this.applicationState = applicationState;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getExtensionDays() {
        return extensionDays;
    }

    public void setExtensionDays(String extensionDays) {
        this.extensionDays = extensionDays;
    }

    public String getCreatedName() {
        return createdName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public String getApplyFiles() {
        return applyFiles;
    }

    public void setApplyFiles(String applyFiles) {
        this.applyFiles = applyFiles;
    }
}
