/*
 * Converts web-view message formats between the database row DatabaseWebView and the domain types
 * StaticContentFormat.WebViewFormat and InternalTemplatedWebView. On write, mapToDatabaseWebView
 * uses the entry id as both the row id and the parent id, parses the URL with UrlFactory, and
 * extracts path parameters from the raw URL string. It also flattens the survey parameters into a
 * name-to-text map. On read, mapToWebView turns that map back into SurveyParameters, replacing
 * null values with empty text, and builds the templated view from the same row.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.domain.webview.InternalTemplatedWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.util.UrlFactory
import com.salesforce.android.smi.core.internal.util.UrlUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Map [DatabaseWebView] to Message Format [StaticContentFormat.WebViewFormat] representation
 */
internal fun mapToWebView(input: DatabaseWebView) = StaticContentFormat.WebViewFormat(
    url = input.url.toString(),
    title = TitleItem.DefaultTitleItem(
        title = input.title
    ),
    parameters = mapToSurveyParameters(input.queryParams.mapValues { it.value.orEmpty() }),
    templatedWebView = mapToTemplatedWebView(input)
)

/**
 * Map [DatabaseWebView] to Template [InternalTemplatedWebView] representation
 */
internal fun mapToTemplatedWebView(input: DatabaseWebView) = InternalTemplatedWebView(
    title = input.title,
    url = input.url,
    queryParameters = input.queryParams.toMutableMap(),
    pathParameters = input.pathParams.toMutableMap(),
    extra = input.formattedUrl
)

/**
 * Map [StaticContentFormat.WebViewFormat] Message Format type to [DatabaseWebView]
 */
internal fun mapToDatabaseWebView(
    entryId: String,
    url: String,
    title: TitleItem,
    parameters: List<SurveyParameter>?
) =
    DatabaseWebView(
        id = entryId,
        title = title.title,
        url = UrlFactory.create(url),
        queryParams = mapToQueryParameters(parameters),
        pathParams = UrlUtil.mapToPathParameters(url),
        parentEntryId = entryId
    )

/**
 * Map Map<String, String> query parameters to [SurveyParameter]
 */
internal fun mapToSurveyParameters(queryParameters: Map<String, String>): List<SurveyParameter> {
    // Each map entry becomes one parameter whose type is always TextValue, so a value type other
    // than text is not restored after a round trip. An empty map gives an empty list. For example,
    // mapping "lang" to "en" yields one SurveyParameter named "lang" with textValue "en".
    return queryParameters.map { (name, value) ->
        SurveyParameter(
            name = name,
            value = SurveyParameterValue(
                valueType = ValueType.TextValue,
                textValue = value
            )
        )
    }
}

/**
 * Map List<[SurveyParameter]> query parameters to Map<String, String>
 */
internal fun mapToQueryParameters(parameters: List<SurveyParameter>?): Map<String, String> = parameters?.map {
    // A null list yields an empty map. Only the name and textValue are kept; the value type is
    // dropped. When names repeat, toMap keeps the last pair: pairs q to x, then q to y, give a map
    // holding q to y.
    it.name to it.value.textValue
}?.toMap() ?: mapOf()
