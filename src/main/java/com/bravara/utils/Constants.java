/*
 * Central table of string constants: a few base addresses and, for most entries, full HTTP
 * endpoint URLs formed by appending a fixed path to BASE_ADDRESS. Nothing is computed at runtime.
 * Each URL is a static final constant expression, so javac inlines its value into every class that
 * reads it, and a change here takes effect only after those classes are recompiled. Callers use
 * the values as they are or append a trailing argument. The last two entries are Intent extra keys
 * rather than addresses.
 */
package com.bravara.utils;

/**
 * 此处为项目中用到的各种常量，包括URL等
 */
public class Constants {
    
    /**
     * Bare host with no port, path or trailing slash, so anything appended to it has to start with
     * a slash.
     */
    public static final String url_basic = "http://203.0.113.25";
	/**
	 * Holds the same host string as BASE_ADDRESS but is a separate constant. AreaListActivity
	 * builds its area-list URLs from this one, so the two have to be changed together if the host
	 * moves.
	 */
	public static final String NanJingyuming="http://wx.campus.example";
	/**
	 * Unlike the other bases, this one carries an explicit port (88) after the host. It also has
	 * no trailing slash.
	 */
	public static final String BASE_water="http://service.water.example:88";//饮用水地址

    /**
     * Root of every URL constant built below. All of their paths begin with "/", so a trailing
     * slash added here would put "//" into every endpoint.
     */
    public static final String BASE_ADDRESS = "http://wx.campus.example";

    /**  最新动态主页面主页滚动图片 */
    public static final String DT_MAIN_PICS = BASE_ADDRESS + "/dshwcf/DshApp/GetAppPic";

    /** 获取系统参数 */
    public static final String APP_ARGS = BASE_ADDRESS + "/dshwcf/DshApp/GetAppSys";

    /** 最新动态主页-- 两个子模块 */
    public static final String APP_MODULES_TWO = BASE_ADDRESS + "/dshwcf/DshApp/GetAppNav/0";

    /** 最新动态主页 -- 更多子模块 */
    public static final String APP_MODULES_MORE = BASE_ADDRESS + "/dshwcf/DshApp/GetAppNav/1";

    /** 最新动态子页面 */
    public static final String APP_MODULES_dongtai = BASE_ADDRESS + "/dshwcf/DshApp/GetAppSubject";

    /** 个人头像上传/下载 */
    public static final String PERSON_PHOTO = BASE_ADDRESS + "/pc/UserAvatar";

    /** 最新动态--新闻通知 列表 */
    public static final String XWTZ_MAIN_LIST = BASE_ADDRESS + "/dshwcf/DshApp/GetNewsList";

    /** 最新动态--新闻通知 详情 */
    public static final String XWTZ_ITEM_INFO = BASE_ADDRESS + "/dshwcf/DshApp/GetNewsInfo";

    /** 最新动态--新闻通知图片 */
    public static final String XWTZ_MAIN_PICS = BASE_ADDRESS + "/dshwcf/DshApp/getnewspic";

    /** 最新动态--二手市场列表 */
    public static final String ESSC_MAIN_LIST = BASE_ADDRESS + "/dshwcf/DshApp/GetLostgetList";

    /** 最新动态--二手市场 二手类型 */
    public static final String ESSC_MARKET_TYPE = BASE_ADDRESS + "/dshwcf/DshApp/GetMarketType";

    /** 最新动态--二手市场 二手详情 */
    public static final String ESSC_ITEM_INFO = BASE_ADDRESS + "/dshwcf/DshApp/GetLostgetInfo";
    
    /** 最新动态--二手市场 删除二手 */
    public static final String ESSC_DELETE = BASE_ADDRESS + "/dshwcf/DshApp/Delmarket";
    
    /** 最新动态--失物招领 删除失物 */
    public static final String SWZL_DELETE = BASE_ADDRESS + "/dshwcf/DshApp/Dellostget";
    

    /**---------------------------------------------------------------------------------------*/

    /**  登录地址 */
    public static final String APP_LOGIN = BASE_ADDRESS+"/pc/loginwcf/login";

    /**---------------------------------------------------------------------------------------*/

    /** 访问失物招领 -- 失物招领子类型 */
    public static final String SWZL_TYPE = BASE_ADDRESS + "/dshwcf/DshApp/GetLostgetType";

    /**---------------------------------------------------------------------------------------*/

    /** 访问我的消息 -- 我的消息列表 */
    public static final String WODE_MSG_LIST = BASE_ADDRESS + "/dshwcf/DshApp/GetMyMsgList";

    /** 访问我的消息 -- 我的消息详情 */
    public static final String WODE_MSG_INFO = BASE_ADDRESS + "/dshwcf/DshApp/GetMyMsgInfo";

    /**---------------------------------------------------------------------------------------*/

    /** 维修服务 -- 系统参数 */
    public static final String WXFW_ARGS = BASE_ADDRESS + "/rspwcf/RspService/getRepairSetSys";

    /** 维修服务 -- 受理权限 */
    public static final String WXFW_SL_RIGHTS = BASE_ADDRESS + "/rspwcf/RspService/getRepair_SlRights";

    /** 维修服务 -- 未处理的报修单 */
    public static final String WXFW_NOT_ACCEPT_NUM = BASE_ADDRESS + "/rspwcf/RspService/getslcount/sl";

    /** 维修服务 -- 未处理的报修单明细 */
    public static final String WXFW_NOT_ACCEPT_NUM1 = BASE_ADDRESS + "/rspwcf/RspService/getslcountmx/";
    
    /** 维修服务 -- 未处理的未验收 */
    public static final String WXFW_NOT_WANGONG_NUM = BASE_ADDRESS + "/rspwcf/RspService/wxwgcount";
    
    /** 维修服务 -- 未处理的未完成工单 */
    public static final String WXFW_NOT_WANCHENG_NUM = BASE_ADDRESS + "/rspwcf/RspService/wgwccount";

    /** 维修服务 -- 受理(分配工单)提交 */
    public static final String WXFW_ITEM_SL = BASE_ADDRESS + "/rspwcf/RspService/sl";

    /** 维修服务 -- 拒单理由列表 */
    public static final String WXFW_ACCEPT_BH_REASONS = BASE_ADDRESS + "/rspwcf/RspService/getRepair_RejectList";

    /** 维修服务 -- 未完工权限 */
    public static final String WXFW_WGQX = BASE_ADDRESS + "/rspwcf/RspService/getRepair_WgRights";

    /**---------------------------------------------------------------------------------------*/

    /** 服务监督 -- 系统参数 */
    public static final String FWJD_SSP_ARGS = BASE_ADDRESS + "/sspwcf/SspService/getSetSys";

    /** 服务监督 -- 服务类型 */
    public static final String FWJD_FWLX = "";

    /** 服务监督 -- 服务项目 */
    public static final String FWJD_FWXM = BASE_ADDRESS + "/sspwcf/SspService/projectlist/0";

    /** 服务监督 -- 编辑 */
    public static final String FWJD_GT_EDIT = BASE_ADDRESS + "/sspwcf/SspService/editContent";

    /** 服务监督 -- 详情 */
    public static final String FWJD_ITEM_INFO = BASE_ADDRESS + "/sspwcf/SspService/getBaseModel";

    /** 服务监督 -- 服务监督 - 详情-- 专单权限(转单/转操作员/回访) */
    public static final String FWJD_ITEM_ZHUANDAN = BASE_ADDRESS + "/sspwcf/SspService/getRights";
   
    /** 服务监督 -- 服务监督 - 详情-- 图片列表 */
    public static final String FWJD_ITEM_PICS = BASE_ADDRESS + "/sspwcf/SspService/getPhotoList";

    /** 服务监督 -- 服务监督 - 主列表 */
    public static final String FWJD_MAIN_LIST = BASE_ADDRESS + "/sspwcf/SspService/GetSSPList";

    /** 服务监督 -- 受理提交 */
    public static final String FWJD_ITEM_SL = BASE_ADDRESS + "/sspwcf/SspService/sl";

    /** 服务监督 -- 未处理项 */
    public static final String FWJD_NOT_ACCEPT_NUM = BASE_ADDRESS + "/sspwcf/SspService/getNotAcceptCount";

    /** 服务监督 -- 回复提交 */
    public static final String FWJD_REPLY = BASE_ADDRESS + "/sspwcf/SspService/savebaseinfpost";


    /** 服务监督 -- 点赞 */
    public static final String FWJD_PRAISE = BASE_ADDRESS + "/sspwcf/SspService/topriase";


    /** 服务监督 -- 取消点赞 */
    public static final String FWJD_UNPRAISE = BASE_ADDRESS + "/sspwcf/SspService/repriase";

    /** 服务监督 -- 服务监督 - 回复记录列表 */
    public static final String FWJD_REPLY_LIST = BASE_ADDRESS + "/sspwcf/SspService/getReplayList";

    /** 服务监督 -- 服务监督 - 回复记录-- 是否能回复官方回复 */
    public static final String FWJD_REPLY_ISOFFICIAL = BASE_ADDRESS + "/sspwcf/SspService/isGfhf";


    /** 服务监督 -- 关键词 */
    public static final String FWJD_TERRIBLE_WORDS = BASE_ADDRESS + "/sspwcf/SspService/getSSPKeyword";

    /**---------------------------------------------------------------------------------------*/


    public static final String DC_SC_TIME_LIST = BASE_ADDRESS + "/cyfw/cyfwWcf/GetCanTingTime";

    /**
     * The DC_ entries share the /cyfw path root instead of the /dshwcf, /rspwcf or /sspwcf roots
     * used above, so they go to a separate service prefix on the same host.
     */
    public static final String DC_CANTING_CPLB_LIST = BASE_ADDRESS + "/cyfw/cyfwWcf/GetCplbList";

    public static final String DC_CANTING_LIST = BASE_ADDRESS + "/cyfw/cyfwWcf/GetCtxxList";

    /**
     * Ends with an open query parameter "?id=", so callers concatenate an identifier straight onto
     * it to form an image URL. Nothing here encodes that identifier, so any escaping has to happen
     * before it is appended.
     */
    public static final String DC_CANTING_PIC_PREFIX = BASE_ADDRESS + "/cyfw/LinkImg.ashx?id=";

    public static final String DC_CANTING_CPXX_LIST = BASE_ADDRESS + "/cyfw/cyfwWcf/GetCpxxList";

    public static final String DC_ORDER_SAVE = BASE_ADDRESS + "/cyfw/cyfwWcf/SaveBookInfo";

    /**
     * The four DC_ADDRESS_ constants differ only in their last path segment (SaveAddress,
     * SetAddress, DelAddress, GetAddressList). All of them sit under the same /cyfw/cyfwWcf
     * service path as the order endpoint above.
     */
    public static final String DC_ADDRESS_SAVE = BASE_ADDRESS + "/cyfw/cyfwWcf/SaveAddress";

    public static final String DC_ADDRESS_DEFAULT = BASE_ADDRESS + "/cyfw/cyfwWcf/SetAddress";

    public static final String DC_ADDRESS_DELETE = BASE_ADDRESS + "/cyfw/cyfwWcf/DelAddress";

    public static final String DC_ADDRESS_LIST = BASE_ADDRESS + "/cyfw/cyfwWcf/GetAddressList";

    /**---------------------------------------------------------------------------------------*/


    /** 服务指南 -- 服务列表 */
    public static final String FWZN_MAIN_LIST = BASE_ADDRESS + "/dshwcf/DshApp/GetSiteServiceList";

    /**---------------------------------------------------------------------------------------*/


    /** 欢迎页面图片 */
    public static final String WELCOME= BASE_ADDRESS + "/dshwcf/DshApp/GetWapPic";

    
    /** 页面跳转时传递的网络图片数组与要查看图片的下标 */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * These two are Intent extra keys, not URLs, so sender and receiver must both use these exact
     * strings. The index refers to a position in the array stored under EXTRA_IMAGE_URLS, so it
     * needs to lie between 0 and that array's length minus one.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    
}
