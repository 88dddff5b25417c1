package com.priridex.fabric.fit;

import com.google.gson.reflect.TypeToken;
import com.priridex.healthfeed.ArticleTag;

import java.util.ArrayList;

/**
 * The named subclass keeps ArrayList<ArticleTag> for Gson when parsing stored tags.
 */
class ArticleTagListTypeToken extends TypeToken<ArrayList<ArticleTag>> {
}
