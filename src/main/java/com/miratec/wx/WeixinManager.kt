/*
 * Wraps the WeChat open SDK: it creates and registers one IWXAPI handle, then builds SDK requests
 * for login authorization, text sharing and picture sharing and sends them through that handle.
 * init must run before the no-argument isWeixinAvailible, and initWechatApi or checkExist must run
 * before any send, because the send paths use wxApi and appId with !!. Login and share callbacks
 * are kept in fields and completed later, once the SDK's reply reaches handleIntent and the
 * receiver calls doShareCallback or reads loginCallback.
 */
package com.miratec.wx

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.miratec.common.oauth2.IFastingSns
import com.miratec.util.BitmapUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeixinManager : IFastingSns  {
	
    lateinit var context: Context
    /**
     * Null until initWechat or checkExist creates it; every send path throws if it is still null.
     */
    private var wxApi: IWXAPI? = null
    private var appId: String? = null
    /**
     * Stays false if registerApp throws inside initWechat.
     */
    private var registerFlag: Boolean = false
     /**
      * Replaced on every shareByWeixin call, so only the most recent share is notified by
      * doShareCallback.
      */
     private var shareCallback: ((Boolean) -> Unit)? = null
    /**
     * Readable from outside but assigned only by sendAuthReq; reading it before any login request
     * throws because it is lateinit.
     */
    lateinit var loginCallback: ((AccessTokenInfo?) -> Unit)
        private set

    override fun init(context: Context) {
        this.context = context
    }

    override fun initWechatApi(context: Context, appId: String) {
        initWechat(context, appId)
    }

    override fun snsLogin(callback: (AccessTokenInfo?) -> Unit) {
        sendAuthReq(callback )
    }

    override fun isWeixinAvailible(): Boolean = isWeixinAvailible(context)

    private fun initWechat(context: Context, appId: String) {

		// The handle is created and registered only once, but appId below is overwritten on every
		// call even when the existing handle was registered with another id.
		if (wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(context, appId, true)
            wxApi?.let {
                try {
                    registerFlag = it.registerApp(appId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        this.appId = appId
         
	}

    /**
     * Does nothing when the handle has not been created yet.
     */
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?) {
        wxApi?.handleIntent(intent, handler)
    }
    
    abstract class ShareContent(){
        abstract val shareWay: Int
        abstract val content: String
        abstract val thumbBitmap: Bitmap?
        abstract val picResource: Int
        abstract val title: String
        abstract val url:String
    }

    class ShareContentPic : ShareContent(){
        override val picResource: Int = 0
        override val thumbBitmap: Bitmap? = null
        override val shareWay: Int = WEIXIN_SHARE_WAY_PIC
        override val content: String = ""
        override val title: String = ""
        override val url: String = ""


        /**
         * Picture sources for sharePicture: picBmp is tried first, then picPath is decoded.
         */
        var picPath: String? = null
        var picBmp: Bitmap? = null
    }

	
	/** 从微信分享回调后调用，通知分享结果 */
	fun doShareCallback(flag: Boolean) {
		shareCallback?.invoke(flag)
	}

	/**
	 * Unlike initWechat, this always builds and registers a new handle, and it throws if appId was
	 * never set.
	 */
	fun checkExist(context: Context?): Boolean {
        wxApi = WXAPIFactory.createWXAPI(context, appId!!, true)
        registerFlag = wxApi?.registerApp(appId!!) ?: false
        return registerFlag
	}

    /**
     * 分享文本消息
     * @param shareType 参见 SendMessageToWX.Req.WXSceneXxxxxx
     */
	/**
	 * 文本分享
	 * */
    private fun shareText(shareType: Int,  shareContent: ShareContent) {

        val content = shareContent.content
		// 初始化一个WXTextObject对象
        val textObj = WXTextObject()
		textObj.text = content

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj

		msg.description = content
		// 构造一个Req
		val req = SendMessageToWX.Req()
		req.transaction = buildTransaction("textshare") // transaction字段用于唯一标识一个请求
		req.message = msg
		req.scene = shareType // 具体参见 SendMessageToWX.Req.WXSceneXxxxxx

		// 调用api接口发送数据到微信
        wxApi!!.sendReq(req)
    }

    /**
     * 分享图片消息
     * @param context
     * @param shareType 参见 SendMessageToWX.Req.WXSceneXxxxxx
     * @param shareContent 要分享的图片对象
     */
	/**
	 * 图片分享
	 */
    private fun sharePicture(context: Context, shareType: Int, shareContent: ShareContentPic, shareCallback: (Boolean) -> Unit) {
        var bit: Bitmap?

        bit =
            if (shareContent.picResource > 0) {
                BitmapFactory.decodeResource(context.resources, shareContent.picResource)
            } else if (shareContent.picBmp != null) {
                shareContent.picBmp
            } else {
                BitmapFactory.decodeFile(shareContent.picPath)
            }
        val imgObj: WXImageObject
        // If no bitmap could be obtained, the image is sent by path alone.
        if (bit != null) {
            imgObj = WXImageObject(bit)
        } else {
            imgObj = WXImageObject()
            imgObj.setImagePath(shareContent.picPath)
        }
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        var thumbHeight = THUMB_SIZE
        var thumbWidth = THUMB_SIZE
        // When every source yields null, no thumbnail is built and the path-only image is sent.
        if (bit != null && bit.width > 0 && bit.height > 0) {
            if (bit.width > bit.height) {
                if (bit.width < THUMB_SIZE) {
                    thumbWidth = bit.width
                }
                // For a 400x200 bitmap the width stays 80 and the height becomes 80*200/400 = 40;
                // a 60x30 bitmap keeps width 60 and gets height 30.
                thumbHeight = thumbWidth * bit.height / bit.width // 根据比例获取高度
            } else { // width <= height
                if (bit.height < THUMB_SIZE) {
                    thumbHeight = bit.height
                }
                // For a 50x100 bitmap the height stays 80 and the width becomes 80*50/100 = 40.
                thumbWidth = thumbHeight * bit.width / bit.height // 根据比例获取宽度
            }
        } else {
            thumbHeight = THUMB_SIZE
            thumbWidth = THUMB_SIZE
        }
        if (bit != null) {
            val thumbBmp = BitmapUtil.createThumb(
                bit, thumbWidth, thumbHeight,
                32, Bitmap.CompressFormat.JPEG
            )
            if (!thumbBmp.isRecycled) {
                msg.thumbData = BitmapUtil.getBitmapByteArray(thumbBmp)
                // Integer division means the check fails only at 33*1024 bytes or more; 33,000
                // bytes gives 32 and passes.
                if (msg.thumbData.size / 1024 > 32) {
                    Toast.makeText(context, "分享出错啦，请重试~", Toast.LENGTH_SHORT).show()
                    // This oversized-thumbnail case is the only place the share callback is
                    // invoked directly; other results come through doShareCallback.
                    shareCallback.invoke(false)
                    return
                }
            }
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("imgshareappdata")
        req.message = msg
        req.scene = shareType
        // Requires appId to be set, otherwise this throws before the request is sent.
        req.userOpenId = appId!!

        // 调用api接口发送数据到微信
        wxApi!!.sendReq(req)
        // Recycled after sending, including a bitmap supplied through picBmp.
        bit?.recycle()
    }

	private fun buildTransaction(type: String?): String {
		// Appends the current millisecond count to the type, so two requests of the same type in
		// the same millisecond get equal ids.
		return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
	}

	/**
	 * 分享出去的位置
	 */
	fun shareByWeixin(context: Context, shareContent: ShareContent, shareType: Int, shareCallback: (flag: Boolean) -> Unit) {
        this.shareCallback = shareCallback

        // Any other shareWay, including WEIXIN_SHARE_WAY_WEBPAGE, and a picture share whose
        // content is not a ShareContentPic, send nothing and never call the callback.
        when (shareContent.shareWay) {
			WEIXIN_SHARE_WAY_TEXT -> shareText(shareType, shareContent)
			WEIXIN_SHARE_WAY_PIC -> (shareContent as? ShareContentPic)?.let {
				sharePicture(context, shareType, it, shareCallback)
			}
		}
    }

	fun isWeixinAvailible(context: Context): Boolean {
		val packageManager = context.packageManager// 获取packagemanager
		val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
		// A linear scan over every installed package; true as soon as the exact package name
		// matches.
		for (i in 0 until pinfo.size) {
			val pn = pinfo[i].packageName
			if ("com.tencent.mm" == pn) {
				return true
			}
		}
		return false
	}

    /**
     * 第三方发送请求到微信，请求微信用户同意我们获取信息
     */
    fun sendAuthReq(callback: (AccessTokenInfo?) -> Unit) {
        // Stored before sending so the SDK reply can hand its result to this callback.
        loginCallback = callback
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_auth_req"
        wxApi!!.sendReq(req)
    }

    companion object {

        const val WEIXIN_SHARE_WAY_TEXT = 1
        const val WEIXIN_SHARE_WAY_PIC = 2
        const val WEIXIN_SHARE_WAY_WEBPAGE = 3

        const val WEIXIN_SHARE_TYPE_TALK = 0
        const val WEIXIN_SHARE_TYPE_FRENDS = 1

        const val THUMB_SIZE = 80

    }
}
