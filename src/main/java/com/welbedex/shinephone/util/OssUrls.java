/*
 * Builds the OSS API's request urls by joining Urlsutil.url_host with a fixed path, fresh on every
 * call, so callers pass the result straight to PostUtil or OssUtils.ossPost. All API paths sit
 * under /api/v3. The static field ossCRUDUrl is separate shared state: screens assign and read it
 * for device edits, it is not built from url_host, and it stays null until set.
 */
package com.welbedex.shinephone.util;

/**
 * The OSS server's request urls.
 */
public class OssUrls {
    /**
     * Reads url_host on each call, so a change to it applies to every url built afterwards, unlike
     * Urlsutil's instance fields, which are fixed when the instance is made.
     */
    private static String ossUrl() {
        return Urlsutil.url_host;
    }

    /** Login of plant owners and installers. */
    public static String postOssLogin() {
        return ossUrl() + "/api/v3/login/userLogin";
    }

    /** The price of a renewal (kind 2: the datalogger's data traffic). */
    public static String postRenewConfig() {
        return ossUrl() + "/api/v3/renew/getRenewConfig";
    }

    /** A page of the plant owner's work orders. */
    public static String postServerWorkOrderPage() {
        // The plant owner's work orders live under /workOrder, while the installer's use /order
        // (postOssWorkOrderList, postOssAddWorkOrder).
        return ossUrl() + "/api/v3/workOrder/serverWorkOrderPage";
    }

    /** The plant owner's score and comment on a finished work order. */
    public static String postServerWorkOrderAppraise() {
        return ossUrl() + "/api/v3/workOrder/appraise";
    }

    /** The plant owner's questions to the service. */
    public static String questionListCus() {
        return ossUrl() + "/api/v3/question/questionListCus";
    }

    /** Stores a question (title and text) that the plant owner puts to the service. */
    public static String addQuestionCus() {
        return ossUrl() + "/api/v3/question/addQuestionCus";
    }

    /** The online service's page (query "language": 0 Chinese). */
    public static String onlineCustomerPage() {
        // Unlike the rest, this is a web page rather than an /api/v3 call; callers add the
        // language query themselves.
        return ossUrl() + "/online-service.html";
    }

    /** The server of the device being worked on, sent as "serverAddr" with a device edit. */
    public static String ossCRUDUrl;

    /** The installer's home: counts, the newest event and the newest work orders. */
    public static String postOssJKOverview() {
        return ossUrl() + "/api/v3/jk/overview";
    }

    /** The agents (company and code) of the installer. */
    public static String postOssJKAgentList() {
        return ossUrl() + "/api/v3/jk/agentList";
    }

    /** The status counts of the devices that match a search. */
    public static String postOssJKDeviceStatusCount() {
        return ossUrl() + "/api/v3/jk/deviceStatusCount";
    }

    /** The devices that match a search and a status. */
    public static String postOssJKDeviceList() {
        // Pairs with postOssJKDeviceStatusCount: the same search gives the counts there and the
        // rows here.
        return ossUrl() + "/api/v3/jk/deviceList";
    }

    /** One device's data and its server. */
    public static String postOssDeviceDetail() {
        return ossUrl() + "/api/v3/device/detail";
    }

    /** Renames, remarks or deletes a device. */
    public static String postOssDeviceEditV2() {
        return ossUrl() + "/api/v3/device/edit";
    }

    /** Sends a setting to a device. */
    public static String postOssDeviceSetting() {
        // OssUtils.ossSetNew1 posts here with serialNum, type, deviceType and params;
        // postOssDeviceSettingRead reads back what this writes.
        return ossUrl() + "/api/v3/device/setting";
    }

    /** Reads back the values of a setting that a device holds. */
    public static String postOssDeviceSettingRead() {
        return ossUrl() + "/api/v3/device/readSetting";
    }

    /** The events (faults) of the installer's devices. */
    public static String postOssEventList() {
        return ossUrl() + "/api/v3/jk/eventList";
    }

    /** The installer's work orders. */
    public static String postOssWorkOrderList() {
        return ossUrl() + "/api/v3/order/list";
    }

    /** Creates a work order. */
    public static String postOssAddWorkOrder() {
        return ossUrl() + "/api/v3/order/add";
    }

    /** The engineers and companies that can receive a work order. */
    public static String postOssEngineerList() {
        return ossUrl() + "/api/v3/order/engineerList";
    }

    /** Checks dataloggers (of any account) for a data-traffic renewal. */
    public static String postDatalogSnExist() {
        // Unlike postUserDatalogList, which lists the account's own dataloggers, this checks
        // serial numbers of any account.
        return ossUrl() + "/api/v3/renew/datalogSnExist";
    }

    /** The renewal orders of an account. */
    public static String postPayOederRecord() {
        return ossUrl() + "/api/v3/renew/payOrderRecord";
    }

    /** The account's own dataloggers, for a data-traffic renewal. */
    public static String postUserDatalogList() {
        return ossUrl() + "/api/v3/renew/userDatalogList";
    }

    /** Places a renewal order; the answer holds the WeChat pay values for it. */
    public static String postCreateRenewOrder() {
        return ossUrl() + "/api/v3/renew/createRenewOrder";
    }

    /** A page of the installer's plants (search, status, owner). */
    public static String postOssPlantManageList() {
        // OssPickers.plant posts here with userName and pageSize 1000, reading obj.pager.data and
        // each row's plantName.
        return ossUrl() + "/api/v3/plant/list";
    }

    /** A plant's edit form. */
    public static String postOssPlantManageEditPage() {
        return ossUrl() + "/api/v3/plant/editPage";
    }

    /** Saves a plant's edit form. */
    public static String postOssPlantManageEdit() {
        return ossUrl() + "/api/v3/plant/edit";
    }

    /** Adds a plant to a user. */
    public static String postOssPlantManageAdd() {
        return ossUrl() + "/api/v3/plant/add";
    }

    /** A page of a server's users (search). */
    public static String postOssUserManageList() {
        // OssPickers.user posts here with the serverId of the first login server and reads each
        // row's accountName.
        return ossUrl() + "/api/v3/user/list";
    }

    /** A user's edit form. */
    public static String postOssUserManageEditPage() {
        return ossUrl() + "/api/v3/user/editPage";
    }

    /** Saves a user's edit form. */
    public static String postOssserManageEdit() {
        return ossUrl() + "/api/v3/user/edit";
    }

    /** Creates a user on a server. */
    public static String postOssUserManageCreatUser() {
        return ossUrl() + "/api/v3/user/create";
    }

    /** Adds a datalogger (serial number and check code) to a user's plant. */
    public static String postOssDeviceAdd() {
        // Unlike postOssPlantManageAdd, which adds a plant, this adds a datalogger to an existing
        // plant.
        return ossUrl() + "/api/v3/device/add";
    }
}
