/*
 * Carries one work order from the server's list as read-only values: its identity and state, who
 * handles it, the customer with the requested and agreed visits, and the completion record with
 * rating and comment. There are no setters, so every field is filled directly from the data and
 * stays null, or 0 for status, when the data lacks it.
 */
package com.welbedex.shinephone.bean;

/**
 * A work order of the plant owner, as the server's work-order page lists it.
 */
public class OssGDQuestionListBean {
    private String title;
    /** 1 to assign, 2 to accept, 3 in service, 4 follow-up visit, 5 done. */
    private int status;
    /** The service group that handles it. */
    private String groupName;
    /**
     * serviceType is kept as text; the class does not map it to any code.
     */
    private String serviceType;
    /** The order number. */
    private String workOrderNum;
    /** The engineer in charge. */
    private String engineerName;
    /**
     * Phone numbers are strings, so leading zeros and a plus sign survive.
     */
    private String engineerPhone;
    private String customerName;
    private String customerPhone;
    /**
     * createTime, like the other time fields here, is stored as text and never parsed by the
     * class.
     */
    private String createTime;
    /** What the customer reported. */
    private String content;
    /** The visit the customer asked for. */
    private String doorTime;
    private String remarks;
    /** Where the service is done. */
    private String address;
    /** The visit agreed with the customer. */
    private String appointment;
    private String appointmentRemarks;
    /** Where the engineer finished it. */
    private String completeLocation;
    private String completeTime;
    /**
     * completeStatus is text and separate from the numeric status above; nothing in the class ties
     * the two together.
     */
    private String completeStatus;
    private String deviceType;
    private String deviceSn;
    /** The customer's rating. */
    private String score;
    /** The customer's comment. */
    private String appraise;
    private String completeRemarks;

    public String getTitle() {
        return title;
    }

    /**
     * An unset status reads as 0, which lies outside the 1 to 5 range.
     */
    public int getStatus() {
        return status;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getWorkOrderNum() {
        return workOrderNum;
    }

    public String getEngineerName() {
        return engineerName;
    }

    public String getEngineerPhone() {
        return engineerPhone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getDoorTime() {
        return doorTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAddress() {
        return address;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getAppointmentRemarks() {
        return appointmentRemarks;
    }

    public String getCompleteLocation() {
        return completeLocation;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getScore() {
        return score;
    }

    public String getAppraise() {
        return appraise;
    }

    public String getCompleteRemarks() {
        return completeRemarks;
    }
}
