package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormCommonExtractDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
