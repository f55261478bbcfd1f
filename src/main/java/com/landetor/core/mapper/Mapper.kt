/*
 * Generic suspending conversion from one type to another that may yield null.
 */
package com.landetor.core.mapper

interface Mapper <F,T>{
     suspend fun map( from:F): T?

}
