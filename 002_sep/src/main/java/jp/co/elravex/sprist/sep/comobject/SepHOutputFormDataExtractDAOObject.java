package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormDataExtractDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
