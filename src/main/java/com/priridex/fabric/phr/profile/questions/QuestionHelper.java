/*
 * Maps a question's wizard type, matched without regard to case, to the view type string stored in
 * a new BaseQuestion. Any unrecognised type returns null so the caller can drop that question.
 */
package com.priridex.fabric.phr.profile.questions;

import com.google.gson.JsonObject;
import com.priridex.phr.profile.questions.model.BaseQuestion;

public class QuestionHelper {

	public static BaseQuestion getQuestion(final String category, final String wizardType, final JsonObject json) {

		String type = null;

		if (wizardType.equalsIgnoreCase("free_text")) {
			type = "answer_text_input";
		} else if (wizardType.equalsIgnoreCase("mobile")) {
			type = "mobile_no";
		} else if (wizardType.equalsIgnoreCase("location")) {
			type = "location";
		} else if (wizardType.equalsIgnoreCase("chip")) {
			type = "chip";
		} else if (wizardType.equalsIgnoreCase("enum")) {
			type = "gender";
		} else if (wizardType.equalsIgnoreCase("Date")) {
			type = "dob";
		}  else if (wizardType.equalsIgnoreCase("emergency")) {
			type = "name_mobile";
		} else if (wizardType.equalsIgnoreCase("height")) {
			type = "height";
		} else if (wizardType.equalsIgnoreCase("weight")) {
			type = "weight";
		} else if (wizardType.equalsIgnoreCase("collection")) {
			type = "collection";
		} else if (wizardType.equalsIgnoreCase("multiselect-chip")) {
			type = "multiselect-chip";
		} else if (wizardType.equalsIgnoreCase("Image")) {
			// Image questions share the gender view type with enum questions.
			type = "gender";
		} else if (wizardType.equalsIgnoreCase("email")) {
			type = "email";
		}

		if (type != null) {
			return new BaseQuestion(category, type, json);
		}
		// QuestionGalleryFragment.onLoadFinished skips null results, so an unknown type never
		// reaches the adapter.
		return null;
	}
}
