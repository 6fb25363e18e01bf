package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.welrevan.cgi.httpclient.HttpClient
import java.lang.reflect.Type

/**
 * ARouter's object service: withObject extras travel as JSON and the Autowired classes parse them
 * back, with the app's Gson.
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    override fun init(context: Context?) {
    }

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = HttpClient.getGson().fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = HttpClient.getGson().toJson(instance)

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = HttpClient.getGson().fromJson(input, clazz)
}
