/*
 * Result of a post lookup: existence flag, count and feed list text.
 */
package com.priridex.fabric.controller.network

data class PostDetails(
        val hasPosts:Boolean,
        val postCount:Int,
        val feedList:String
)
