package jp.co.elravex.sprist.sep.common.service;

import jp.co.elravex.sprist.scm.common.service.BaseServiceIF;

/**
 * 支給・出荷管理サービス用Service Layerの存在保証用インタフェース。
 *
 */
public interface SepServiceIF extends BaseServiceIF {

}
