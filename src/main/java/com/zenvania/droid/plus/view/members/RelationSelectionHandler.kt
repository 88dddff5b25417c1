/*
 * Turns a picked index into the fragment's adultRelations string and sends it to the view model.
 */
package com.zenvania.droid.plus.view.members

class RelationSelectionHandler(private val addAdultFragment: AddAdultFragment) :
    (Int)->Unit {
    override fun invoke(index: Int) {

        addAdultFragment.addMemberViewModel.onRelationSelected(addAdultFragment.adultRelations[index])

    }

}
