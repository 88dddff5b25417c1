// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the DAO declarations of its database, written from the DAO implementations in
// the tree and from what the SDK's domain DAOs call on them.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form

import com.salesforce.android.smi.core.internal.data.local.dao.BaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult

internal abstract class FormInputsDao : BaseDao<DatabaseFormInputs>()

internal abstract class SingleInputSectionDao : BaseDao<DatabaseSingleInputSection>()

internal abstract class SelectInputDao : BaseDao<DatabaseInput.DatabaseSelectInput>()

internal abstract class DatePickerInputDao : BaseDao<DatabaseInput.DatabaseDatePickerInput>()

internal abstract class TextInputDao : BaseDao<DatabaseInput.DatabaseTextInput>()

internal abstract class FormResponseDao : BaseDao<DatabaseFormResponse>()

internal abstract class FormErrorDao : BaseDao<DatabaseFormError>()

internal abstract class FormRecordResultDao : BaseDao<DatabaseRecordResult>()

internal abstract class FormInputValueDao : BaseDao<DatabaseInputValue>()
