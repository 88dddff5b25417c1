/*
 * Gson type token capturing List<OptionDetail> for AbsQuestionView.getOptions to deserialize into.
 */
package com.priridex.fabric.phr.profile.questions.views;

import com.google.gson.reflect.TypeToken;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.util.List;

class OptionDetailListToken extends TypeToken<List<OptionDetail>> {
}
