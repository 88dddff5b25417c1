/*
 * Captures ArrayList<ArticleTag> as a runtime Type so Gson can deserialize tag lists.
 */
package com.priridex.fabric.fit;

import com.google.gson.reflect.TypeToken;
import com.priridex.healthfeed.ArticleTag;

import java.util.ArrayList;

class ArticleTagListType extends TypeToken<ArrayList<ArticleTag>> {
    public ArticleTagListType() {}
}
