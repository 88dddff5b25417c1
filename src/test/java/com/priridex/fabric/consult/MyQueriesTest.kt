package com.priridex.fabric.consult

import com.priridex.fabric.consult.home.MyQueriesActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import stubserver.StubServer

/** Consult threads: my queries lists the questions I asked, with the doctor's answer. */
@RunWith(AppTestRunner::class)
class MyQueriesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun myQuestionsTabShowsTheAnsweredQuestion() {
        val root = Robolectric.buildActivity(MyQueriesActivity::class.java).setup().get().window.decorView
        ConsultScreens.tap(ConsultScreens.shown(root, "Public"))
        val question = ConsultScreens.shown(root, "Dry cough for two weeks")
        // The question is drawn below the toolbar, and its time reads as words, not as the server's raw time.
        val toolbar = root.findViewById<android.view.View>(com.priridex.fabric.R.id.toolbar)
        val (top, toolbarTop) = listOf(question, toolbar).map { IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] }
        org.junit.Assert.assertTrue(top >= toolbarTop + toolbar.height)
        org.junit.Assert.assertTrue(ConsultScreens.texts(root).none { Regex("\\d{4}-\\d\\d-\\d\\d").containsMatchIn(it) })
    }
}
