package jp.co.elravex.sprist.sep.comobject;

public class SepHInputFormMainteAuthDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
