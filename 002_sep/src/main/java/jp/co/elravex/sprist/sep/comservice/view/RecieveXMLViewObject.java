package jp.co.elravex.sprist.sep.comservice.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: RecieveXMLViewObject<br/>
 * 処理概要: 受信XMLのView<br/>
 * </p>
 */
public class RecieveXMLViewObject extends SepViewObject {

    /** XMLデータ **/
    public String strXmlData;

}
