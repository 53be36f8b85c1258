package jp.co.elravex.sprist.sep.comobject;

public class SepHInputFormSetupDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
