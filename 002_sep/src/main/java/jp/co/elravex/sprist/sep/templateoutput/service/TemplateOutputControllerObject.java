package jp.co.elravex.sprist.sep.templateoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト
 *
 */
public class TemplateOutputControllerObject extends SepControllerObject {

    /** ファイル名 */
    public String strFileName;

}
