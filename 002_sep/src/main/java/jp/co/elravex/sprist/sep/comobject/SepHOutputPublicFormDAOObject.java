package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputPublicFormDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
