/*
 * Declares a callback that receives one group list item and its position.
 */
package com.gartano.naming.ilistener;

import pro.video.com.naming.entity.CommonGroupBean;

public interface INameGroupCallBack {
    public void callBack(CommonGroupBean.DataBean.ListBean data, int pos);

}
