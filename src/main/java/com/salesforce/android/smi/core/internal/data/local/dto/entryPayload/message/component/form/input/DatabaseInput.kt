/*
 * Persists form input fields in three Room tables, one for each input kind, behind a sealed
 * interface that exposes the columns they share. Each row hangs off a DatabaseSingleInputSection
 * through parentSectionId and is keyed by id together with that section. Deleting a section, or
 * changing its id, therefore cascades to its inputs. Select inputs also reach their option items
 * through a cross-reference table.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.Junction
import androidx.room.Relation

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

// entity(s) for input ----------
internal sealed interface DatabaseInput {
    /**
     * The id is unique only within a section, because the composite key (id, parentSectionId) lets
     * two sections reuse the same id.
     */
    val id: String
    val parentSectionId: Long
    val label: String
    val hintText: String?
    val required: Boolean?
    val inputType: Input.InputType

    /**
     * This index is not unique, so a section may hold several text inputs.
     */
    @Entity(
        primaryKeys = ["id", "parentSectionId"],
        indices = [
            Index(value = ["parentSectionId"]),
        ],
        foreignKeys = [
            ForeignKey(
                entity = DatabaseSingleInputSection::class,
                parentColumns = ["id"],
                childColumns = ["parentSectionId"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
            ),
        ],
    )
    /**
     * required defaults to false but stays nullable, so null can still be stored. inputType
     * defaults to TextInput, so the row records its own kind.
     */
    class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : DatabaseInput

    @Entity(
        primaryKeys = ["id", "parentSectionId"],
        indices = [
            Index(value = ["parentSectionId"]),
        ],
        foreignKeys = [
            ForeignKey(
                entity = DatabaseSingleInputSection::class,
                parentColumns = ["id"],
                childColumns = ["parentSectionId"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
            ),
        ],
    )
    /**
     * Dates are kept as plain nullable strings next to an optional dateFormat, and this entity
     * does no parsing or range checks on them.
     */
    class DatabaseDatePickerInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : DatabaseInput

    /**
     * Unlike the other two input tables, this index is unique. A section can hold at most one
     * select input, and inserting a second one for the same section violates the constraint.
     */
    @Entity(
        primaryKeys = ["id", "parentSectionId"],
        indices = [
            Index(value = ["parentSectionId"], unique = true),
        ],
        foreignKeys = [
            ForeignKey(
                entity = DatabaseSingleInputSection::class,
                parentColumns = ["id"],
                childColumns = ["parentSectionId"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
            ),
        ],
    )
    /**
     * selectedOptionIndex is nullable, so a row can carry no selected index. multipleSelection
     * defaults to false.
     */
    data class DatabaseSelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : DatabaseInput {

        /**
         * Options are loaded through DatabaseFormOptionItemCrossRef. The Junction names no columns
         * of its own, so Room matches this input's parentSectionId to the junction's
         * parentSectionId column, and the junction's optionId to DatabaseOptionItem.optionId. As a
         * result, options are tied to the section rather than to the input id.
         */
        data class DatabaseSelectInputWithRelated(
            @Embedded val base: DatabaseSelectInput,
            @Relation(
                parentColumn = "parentSectionId",
                entityColumn = "optionId",
                associateBy = Junction(
                    value = DatabaseFormOptionItemCrossRef::class,
                ),
            )
            val optionItems: List<DatabaseOptionItem> = listOf(),
        )
    }
}
