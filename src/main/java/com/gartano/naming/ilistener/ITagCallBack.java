/*
 * Declares a callback that receives an int id and a set of integer tags.
 */
package com.gartano.naming.ilistener;

import java.util.Set;

public interface ITagCallBack {
    public void CallBack(int id,Set<Integer> tagData);

}
