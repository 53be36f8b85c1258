package jp.co.elravex.sprist.sep.comobject;

public class SepHInputFormDataExtractDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
