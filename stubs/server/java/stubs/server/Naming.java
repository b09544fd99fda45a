package stubs.server;

import com.ibm.icu.util.ChineseCalendar;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the naming backend's reckoning (part of the stand-in server, see NamingServer): a small
 * character table (character, traditional form, pinyin, five element, Kangxi strokes, radical, sex, meaning),
 * the five grids (wuge) and three talents (sancai) from stroke counts, the birth chart (bazi) from date
 * arithmetic, the lunar date through ICU's Chinese calendar, surname, character and dream look-ups.
 */
final class Naming {

    record Zi(String word, String fanti, String pinyin, String wuxing, int strokes, String bushou, char sex, String meaning) { }

    /** word|traditional|pinyin|element|Kangxi strokes|radical|M/F/B (given-name use) or S (surname only)|meaning */
    private static final String TABLE = """
            安|安|ān|土|6|宀|B|平安安定 宁|寧|níng|火|14|宀|B|安宁宁静 子|子|zǐ|水|3|子|B|子嗣，对人的美称
            宇|宇|yǔ|土|6|宀|M|气宇不凡 轩|軒|xuān|土|10|車|M|气宇轩昂 浩|浩|hào|水|11|水|M|浩大广阔 然|然|rán|金|12|火|B|自然，然诺
            博|博|bó|水|12|十|M|博学广博 文|文|wén|水|4|文|B|文采文雅 俊|俊|jùn|火|9|人|M|才智出众 杰|傑|jié|木|12|人|M|杰出豪杰
            睿|睿|ruì|金|14|目|M|睿智通达 泽|澤|zé|水|17|水|B|恩泽润泽 明|明|míng|火|8|日|B|光明明亮 晨|晨|chén|金|11|日|B|清晨朝气
            辰|辰|chén|土|7|辰|M|星辰时光 瑞|瑞|ruì|金|14|玉|B|吉祥瑞气 嘉|嘉|jiā|木|14|口|B|美好嘉许 伟|偉|wěi|土|11|人|M|伟大宏伟
            志|志|zhì|火|7|心|M|志向高远 远|遠|yuǎn|土|17|辵|M|远大深远 鹏|鵬|péng|水|19|鳥|M|鹏程万里 涛|濤|tāo|水|18|水|M|波涛壮阔
            峰|峰|fēng|土|10|山|M|高峰卓越 磊|磊|lěi|土|15|石|M|光明磊落 鑫|鑫|xīn|金|24|金|M|财富兴盛 铭|銘|míng|金|14|金|M|铭记不忘
            凯|凱|kǎi|木|12|几|M|凯旋胜利 毅|毅|yì|土|15|殳|M|坚毅果敢 诚|誠|chéng|金|14|言|M|真诚守信 信|信|xìn|金|9|人|B|诚信可靠
            德|德|dé|火|15|彳|M|品德高尚 昊|昊|hào|火|8|日|M|广大的天空 航|航|háng|水|10|舟|M|扬帆远航 楠|楠|nán|木|13|木|B|楠木坚韧
            林|林|lín|木|8|木|B|树木成林 森|森|sēn|木|12|木|M|繁茂森然 山|山|shān|土|3|山|M|稳重如山 川|川|chuān|金|3|巛|M|山川河流
            海|海|hǎi|水|11|水|M|胸怀似海 天|天|tiān|火|4|大|M|天空高远 一|一|yī|土|1|一|B|专一始终 乐|樂|lè|火|15|木|B|快乐安乐
            欣|欣|xīn|木|8|欠|B|欣喜欣荣 怡|怡|yí|土|9|心|F|怡然自得 悦|悅|yuè|金|11|心|F|喜悦愉快 雅|雅|yǎ|木|12|隹|F|文雅高雅
            婷|婷|tíng|火|12|女|F|亭亭玉立 琳|琳|lín|木|13|玉|F|美玉 琪|琪|qí|木|13|玉|F|美玉珍奇 瑶|瑤|yáo|火|15|玉|F|美玉瑶池
            诗|詩|shī|金|13|言|F|诗意书香 涵|涵|hán|水|12|水|F|涵养包容 梦|夢|mèng|木|14|夕|F|梦想美好 萱|萱|xuān|木|15|艸|F|忘忧萱草
            芳|芳|fāng|木|10|艸|F|芬芳美好 芸|芸|yún|木|10|艸|F|芸香书卷 静|靜|jìng|金|16|青|F|娴静安宁 佳|佳|jiā|木|8|人|F|美好佳人
            月|月|yuè|木|4|月|F|皎洁明月 雪|雪|xuě|水|11|雨|F|纯洁如雪 慧|慧|huì|水|15|心|B|聪慧智慧 思|思|sī|金|9|心|B|深思善思
            若|若|ruò|木|11|艸|F|若兰芳香 彤|彤|tóng|火|7|彡|F|红润光明 晴|晴|qíng|火|12|日|F|晴朗开朗 清|清|qīng|水|12|水|B|清澈清白
            云|雲|yún|水|12|雨|B|白云高远 馨|馨|xīn|金|20|香|F|温馨芬芳 妍|妍|yán|水|9|女|F|美丽妍丽 可|可|kě|木|5|口|F|可爱可人
            心|心|xīn|金|4|心|F|心地善良 雨|雨|yǔ|水|8|雨|F|雨露滋润 诺|諾|nuò|火|16|言|B|信守承诺 逸|逸|yì|土|15|辵|M|安逸超逸
            哲|哲|zhé|火|10|口|M|明哲睿智 宏|宏|hóng|水|7|宀|M|宏大宽广 彬|彬|bīn|水|11|彡|M|文质彬彬 泓|泓|hóng|水|9|水|M|清水深广
            煜|煜|yù|火|13|火|M|光耀照耀 熙|熙|xī|火|13|火|B|光明和乐 宸|宸|chén|金|10|宀|M|宸宇高远 晗|晗|hán|火|11|日|F|天将破晓
            璇|璇|xuán|火|16|玉|F|美玉璇玑 钰|鈺|yù|金|13|金|B|珍宝坚金 锦|錦|jǐn|金|16|金|B|锦绣前程 华|華|huá|水|14|艸|B|华美光彩
            荣|榮|róng|木|14|木|B|荣耀繁荣 祥|祥|xiáng|金|11|示|B|吉祥如意 福|福|fú|水|14|示|B|福气福泽 春|春|chūn|木|9|日|B|春光生机
            秋|秋|qiū|金|9|禾|B|秋实丰收 阳|陽|yáng|土|17|阜|M|阳光开朗 立|立|lì|火|5|立|M|自立成才 正|正|zhèng|金|5|止|M|正直端正
            平|平|píng|水|5|干|B|平和安稳 永|永|yǒng|土|5|水|B|永恒长久 长|長|cháng|火|8|長|M|长久长远 小|小|xiǎo|金|3|小|B|小巧可爱
            红|紅|hóng|水|9|糸|F|红火喜庆 丽|麗|lì|火|19|鹿|F|美丽秀丽 强|強|qiáng|木|11|弓|M|坚强自强 军|軍|jūn|木|9|車|M|军人气概
            国|國|guó|木|11|囗|M|家国情怀 建|建|jiàn|木|9|廴|M|建功立业 敏|敏|mǐn|水|11|攴|B|聪敏敏捷 秀|秀|xiù|金|7|禾|F|秀美清秀
            英|英|yīng|木|11|艸|B|英才英气 玉|玉|yù|木|5|玉|F|温润如玉 辉|輝|huī|水|15|車|M|光辉灿烂 刚|剛|gāng|金|10|刀|M|刚毅刚强
            勇|勇|yǒng|土|9|力|M|勇敢果决 超|超|chāo|金|12|走|M|超凡出众 波|波|bō|水|9|水|M|碧波浩渺 斌|斌|bīn|水|12|文|M|文武双全
            燕|燕|yàn|土|16|火|F|燕语呢喃 霞|霞|xiá|水|17|雨|F|云霞绚丽
            王|王|wáng|土|4|玉|S|君王 李|李|lǐ|火|7|木|S|李树 张|張|zhāng|火|11|弓|S|张弓 刘|劉|liú|火|15|刀|S|刘氏
            陈|陳|chén|火|16|阜|S|陈列 杨|楊|yáng|木|13|木|S|杨树 黄|黃|huáng|土|12|黃|S|黄色 赵|趙|zhào|火|14|走|S|赵氏
            吴|吳|wú|木|7|口|S|吴地 周|周|zhōu|金|8|口|S|周全 徐|徐|xú|金|10|彳|S|徐缓 孙|孫|sūn|金|10|子|S|子孙
            马|馬|mǎ|水|10|馬|S|骏马 朱|朱|zhū|金|6|木|S|朱红 胡|胡|hú|水|11|肉|S|胡氏 郭|郭|guō|木|15|邑|S|城郭
            何|何|hé|水|7|人|S|何氏 高|高|gāo|木|10|高|S|高大 罗|羅|luó|火|20|网|S|罗网 郑|鄭|zhèng|火|19|邑|S|郑重
            梁|梁|liáng|火|11|木|S|栋梁 谢|謝|xiè|金|17|言|S|感谢 宋|宋|sòng|金|7|宀|S|宋氏 唐|唐|táng|火|10|口|S|唐氏
            许|許|xǔ|木|11|言|S|允许 韩|韓|hán|水|17|韋|S|韩氏 冯|馮|féng|水|12|馬|S|冯氏 邓|鄧|dèng|火|19|邑|S|邓氏
            曹|曹|cáo|金|11|曰|S|曹氏 欧|歐|ōu|土|15|欠|S|欧氏 司|司|sī|金|5|口|S|主管 诸|諸|zhū|金|16|言|S|众多
            葛|葛|gé|木|15|艸|S|葛藤 上|上|shàng|金|3|一|S|上方 官|官|guān|木|8|宀|S|官职
            """;

    static final Map<String, Zi> ZI = new LinkedHashMap<>();
    static final List<Zi> GIVEN = new ArrayList<>();

    static {
        for (String row : TABLE.trim().split("\\s+")) {
            String[] f = row.split("\\|");
            Zi z = new Zi(f[0], f[1], f[2], f[3], Integer.parseInt(f[4]), f[5], f[6].charAt(0), f[7]);
            ZI.put(z.word(), z);
            if (z.sex() != 'S') GIVEN.add(z);
        }
    }

    /** The surname list, with origins where the table knows one (surnames not listed here still get their character facts). */
    static final Map<String, String> SURNAMES = new LinkedHashMap<>();

    static {
        String[] s = {
                "王", "出自姬姓，周灵王太子晋的后人称王家，以王为氏", "李", "出自嬴姓，皋陶任理官，其后以官为氏，后改理为李",
                "张", "黄帝之孙挥始制弓矢，受封张地，子孙以张为氏", "刘", "出自祁姓，帝尧后裔刘累之后，以封地为氏",
                "陈", "出自妫姓，舜的后人胡公满受封于陈，以国为氏", "杨", "出自姬姓，周宣王之子尚父受封杨地，以国为氏",
                "黄", "出自嬴姓，古黄国之后，以国为氏", "赵", "出自嬴姓，造父受封赵城，以邑为氏", "吴", "出自姬姓，泰伯奔吴建国，后以国为氏",
                "周", "出自姬姓，周平王少子烈之后，以国号为氏", "徐", "出自嬴姓，伯益之子若木受封徐国，以国为氏", "孙", "出自姬姓与妫姓，以祖上之字为氏",
                "马", "出自嬴姓，赵奢受封马服君，子孙以马为氏", "朱", "出自曹姓，邾国之后去邑为朱", "胡", "出自妫姓，胡公满之后以谥为氏",
                "郭", "出自姬姓，虢国之后，虢郭音同而为郭氏", "何", "出自姬姓，韩氏避难江淮，音讹为何", "林", "出自子姓，比干之子坚居长林，以林为氏",
                "高", "出自姜姓，齐国公子高之后", "罗", "出自妘姓，古罗国之后，以国为氏", "郑", "出自姬姓，周宣王封弟友于郑，以国为氏",
                "梁", "出自嬴姓，秦仲少子康受封梁国", "谢", "出自姜姓，申伯受封谢邑，以邑为氏", "宋", "出自子姓，微子启受封宋国",
                "唐", "出自祁姓，帝尧号陶唐氏，后人以唐为氏", "许", "出自姜姓，文叔受封许国，以国为氏", "韩", "出自姬姓，韩武子受封韩原",
                "冯", "出自姬姓，毕万之后食采冯城", "邓", "出自曼姓，古邓国之后", "曹", "出自姬姓，周武王封弟振铎于曹",
                "欧阳", "越王无疆之子蹄受封欧余山之阳，称欧阳亭侯，后人以欧阳为氏", "司马", "以官为氏，西周程伯休父任司马，其后以官名为氏",
                "诸葛", "葛伯之后迁居诸县，合称诸葛", "上官", "楚庄王少子子兰为上官大夫，后人以官为氏"};
        for (int i = 0; i < s.length; i += 2) SURNAMES.put(s[i], s[i + 1]);
    }

    private static final String[][] DREAMS = {
            {"蛇", "梦见蛇，多主财运将至；蛇缠身则提醒近期人际关系需多留意。"}, {"水", "梦见清水，主心境平和、财源流入；浊水则宜谨慎行事。"},
            {"鱼", "梦见鱼，寓意年年有余，生活富足。"}, {"掉牙", "梦见掉牙，多与担忧家人健康有关，宜多关心长辈。"},
            {"牙", "梦见牙齿整齐，主身体康健、家庭和睦。"}, {"飞", "梦见飞翔，表示心怀远志，事业上有上升的机会。"},
            {"钱", "梦见捡到钱，提醒留意意外开销；梦见花钱则主心愿将成。"}, {"火", "梦见火光旺盛，主事业兴旺、红火顺利。"},
            {"考试", "梦见考试，多为近期压力较大，宜调整心态、从容应对。"}, {"结婚", "梦见结婚，象征生活迎来新的开始与喜事。"},
            {"怀孕", "梦见怀孕，寓意新的计划正在孕育，将有收获。"}, {"下雨", "梦见下雨，主烦恼被洗去，好运随之而来。"},
            {"狗", "梦见狗，象征忠诚的朋友在身边给予帮助。"}, {"猫", "梦见猫，提醒提防身边的小人或口舌是非。"},
            {"老虎", "梦见老虎，主威望提升，有贵人提携。"}, {"房子", "梦见新房子，主家运兴旺、生活安定。"},
            {"车", "梦见坐车顺利，表示事情进展如意。"}, {"山", "梦见登山，象征克服困难、步步高升。"},
            {"花", "梦见花开，主人缘极佳、喜事临门。"}, {"头发", "梦见头发浓密，主精力充沛、运势良好。"},
            {"孩子", "梦见孩子欢笑，寓意家庭美满、希望满满。"}, {"龙", "梦见龙，大吉之兆，主事业腾达、名利双收。"}};

    private static final String WX_ORDER = "金木水火土";
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String GAN_WX = "木木火火土土金金水水", ZHI_WX = "水土木木土火火土金金土水";
    static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] NAYIN = ("海中金 炉中火 大林木 路旁土 剑锋金 山头火 涧下水 城头土 白蜡金 杨柳木 泉中水 屋上土 霹雳火 松柏木 长流水 "
            + "砂中金 山下火 平地木 壁上土 金箔金 覆灯火 天河水 大驿土 钗钏金 桑柘木 大溪水 沙中土 天上火 石榴木 大海水").split(" ");
    /** Day of each Gregorian month on which the solar month (jie) begins, Jan..Dec; an approximation good to a day. */
    private static final int[] JIE_DAY = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    private static final String JI = ",1,3,5,6,7,8,11,13,15,16,17,18,21,23,24,25,29,31,32,33,35,37,39,41,45,47,48,52,57,61,63,65,67,68,81,";
    private static final String BANJI = ",26,27,28,30,36,38,40,42,43,49,50,51,53,55,58,71,73,75,77,78,";
    private static final String[] WUGE_TITLE = {"天格", "人格", "地格", "外格", "总格"};
    private static final String[] WUGE_ROLE = {"天格代表祖上传承，对命运影响较小", "人格为主运，影响一生的性格与命运", "地格为前运，影响青少年时期的发展",
            "外格为副运，主社交与外缘", "总格为后运，影响中年以后的成就"};

    static Zi zi(String c) {
        return ZI.get(c);
    }

    static List<Zi> chars(String text) {
        List<Zi> out = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            String c = new String(Character.toChars(text.codePointAt(i)));
            i += c.length();
            Zi z = ZI.get(c);
            if (z == null) throw new NamingServer.Fail(404, "暂未收录汉字：" + c);
            out.add(z);
        }
        return out;
    }

    // ---------------- five grids, three talents, score ----------------

    /** {天格, 人格, 地格, 外格, 总格} from the surname's and the given name's stroke counts. */
    static int[] wuge(List<Zi> sur, List<Zi> giv) {
        int s0 = sur.get(0).strokes(), sLast = sur.get(sur.size() - 1).strokes(), g0 = giv.get(0).strokes();
        int tian = sur.size() == 1 ? s0 + 1 : s0 + sLast;
        int ren = sLast + g0;
        int di = giv.size() == 1 ? g0 + 1 : g0 + giv.get(1).strokes();
        int zong = 0;
        for (Zi z : sur) zong += z.strokes();
        for (Zi z : giv) zong += z.strokes();
        int wai = zong - ren + (sur.size() == 1 ? 1 : 0) + (giv.size() == 1 ? 1 : 0);
        return new int[]{tian, ren, di, wai, zong};
    }

    /** 吉, 半吉 or 凶 for a grid number (numbers past 81 wrap by 80). */
    static String luck(int n) {
        int m = n > 81 ? (n - 1) % 80 + 1 : n;
        return JI.contains("," + m + ",") ? "吉" : BANJI.contains("," + m + ",") ? "半吉" : "凶";
    }

    static String numberElement(int n) {
        return String.valueOf("水木木火火土土金金水".charAt(n % 10));
    }

    private static boolean generates(char a, char b) {
        return "木火土金水木".indexOf("" + a + b) >= 0;
    }

    private static boolean controls(char a, char b) {
        return "木土水火金木".indexOf("" + a + b) >= 0;
    }

    /** 0..2 for one step of the three talents: 2 when the two elements agree or one feeds the other. */
    private static int harmony(char a, char b) {
        return a == b || generates(a, b) || generates(b, a) ? 2 : controls(a, b) || controls(b, a) ? 0 : 1;
    }

    static String sancai(int[] g) {
        return numberElement(g[0]) + numberElement(g[1]) + numberElement(g[2]);
    }

    static int sancaiPoints(int[] g) {
        String s = sancai(g);
        return harmony(s.charAt(0), s.charAt(1)) + harmony(s.charAt(1), s.charAt(2));
    }

    static String sancaiVerdict(int points) {
        return new String[]{"凶", "凶", "半吉", "吉", "大吉"}[points];
    }

    /** The five grids' score out of 100: 人格 30, 地格 25, 总格 25, 外格 15, 天格 5, each weighed by its luck. */
    static int wugeScore(int[] g) {
        int[] w = {5, 30, 25, 15, 25};
        double sum = 0;
        for (int i = 0; i < 5; i++) sum += w[i] * switch (luck(g[i])) { case "吉" -> 1.0; case "半吉" -> 0.6; default -> 0.2; };
        return (int) Math.round(sum);
    }

    /** The name's overall score: five grids 60 %, three talents 25 %, fit of the given name's elements to the chart's favourable ones 15 %. */
    static int overallScore(List<Zi> sur, List<Zi> giv, String favourable) {
        int[] g = wuge(sur, giv);
        int fit = 50;
        if (favourable == null) fit = 70;
        else for (Zi z : giv) if (favourable.contains(z.wuxing())) fit = 100;
        return Math.min(99, (int) Math.round(0.6 * wugeScore(g) + 0.25 * sancaiPoints(g) * 25 + 0.15 * fit));
    }

    // ---------------- birth chart ----------------

    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})(?:\\D+(\\d{1,2})(?:\\D+(\\d{1,2}))?)?");

    static LocalDateTime birth(String text) {
        Matcher m = text == null ? null : DATE.matcher(text);
        if (m == null || !m.find()) throw new NamingServer.Fail(400, "请选择出生日期");
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    m.group(4) == null ? 12 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)));
        } catch (RuntimeException e) {
            throw new NamingServer.Fail(400, "出生日期有误");
        }
    }

    /** The four pillars as indexes into the sixty-cycle, plus the reckoning built on them. */
    static final class Bazi {
        final LocalDateTime time;
        final int[] pillars = new int[4];
        final int[] count = new int[5];
        final char dayMaster;
        final double tong, yi;
        final String favourable, unfavourable, sameClass, otherClass;

        Bazi(LocalDateTime t) {
            time = t;
            int y = t.getYear(), mo = t.getMonthValue(), d = t.getDayOfMonth();
            // In the traditional reckoning the year pillar turns at the moment of 立春, which falls
            // on 3, 4 or 5 February. Here it turns at midnight of JIE_DAY[1], the 4th, whatever
            // the hour. So 2000-02-03 still counts as 1999, and any hour of 2000-02-04 counts as
            // 2000.
            int yearOfPillar = mo < 2 || mo == 2 && d < JIE_DAY[1] ? y - 1 : y;
            int yStem = Math.floorMod(yearOfPillar - 4, 10), yBranch = Math.floorMod(yearOfPillar - 4, 12);
            // Months also begin at midnight of the fixed day in JIE_DAY, not at the true solar
            // term, so a birth within a day of a term can land in the neighbouring month. For
            // example, 5 March gives (3 + 11) % 12 = 2, which is 寅, while 6 March gives 3, which
            // is 卯.
            int mBranch = (d >= JIE_DAY[mo - 1] ? mo : mo + 11) % 12;
            int mStem = (yStem % 5 * 2 + 2 + Math.floorMod(mBranch - 2, 12)) % 10;
            LocalDate day = t.getHour() == 23 ? t.toLocalDate().plusDays(1) : t.toLocalDate();
            int dayIndex = (int) Math.floorMod(10 + ChronoUnit.DAYS.between(LocalDate.of(1900, 1, 1), day), 60L);
            int hBranch = (t.getHour() + 1) / 2 % 12;
            int hStem = (dayIndex % 10 % 5 * 2 + hBranch) % 10;
            pillars[0] = cycle(yStem, yBranch);
            pillars[1] = cycle(mStem, mBranch);
            pillars[2] = dayIndex;
            pillars[3] = cycle(hStem, hBranch);
            dayMaster = GAN_WX.charAt(dayIndex % 10);
            char mother = "水木火土金".charAt("木火土金水".indexOf(dayMaster));
            double same = 0, other = 0;
            for (int i = 0; i < 4; i++) {
                for (char e : new char[]{GAN_WX.charAt(pillars[i] % 10), ZHI_WX.charAt(pillars[i] % 12)}) {
                    count[WX_ORDER.indexOf(e)]++;
                }
                // Each stem and branch counts once, by its main element, with the month branch
                // doubled. The traditional strength reckoning also weighs the stems hidden in each
                // branch, and this count leaves them out, so tong and yi are coarser than a full
                // reading.
                double branchWeight = i == 1 ? 2 : 1;
                char stemE = GAN_WX.charAt(pillars[i] % 10), branchE = ZHI_WX.charAt(pillars[i] % 12);
                if (stemE == dayMaster || stemE == mother) same += 1; else other += 1;
                if (branchE == dayMaster || branchE == mother) same += branchWeight; else other += branchWeight;
            }
            tong = same;
            yi = other;
            sameClass = "" + dayMaster + mother;
            otherClass = WX_ORDER.replaceAll("[" + sameClass + "]", "");
            String good = same >= other ? otherClass : sameClass, bad = same >= other ? sameClass : otherClass;
            favourable = byCount(good, true);
            unfavourable = byCount(bad, false);
        }

        private static int cycle(int stem, int branch) {
            return Math.floorMod(6 * stem - 5 * branch, 60);
        }

        /** The elements of a class, most needed first (fewest in the chart) or, for the unfavourable, most present first. */
        private String byCount(String elements, boolean fewestFirst) {
            List<Character> list = new ArrayList<>();
            for (char c : elements.toCharArray()) list.add(c);
            list.sort((a, b) -> (fewestFirst ? 1 : -1) * (count[WX_ORDER.indexOf(a)] - count[WX_ORDER.indexOf(b)]));
            StringBuilder sb = new StringBuilder();
            for (char c : list) sb.append(c);
            return sb.toString();
        }

        String ganzhi(int i) {
            return "" + GAN.charAt(pillars[i] % 10) + ZHI.charAt(pillars[i] % 12);
        }

        String wuxing(int i) {
            return "" + GAN_WX.charAt(pillars[i] % 10) + ZHI_WX.charAt(pillars[i] % 12);
        }

        String nayin(int i) {
            return NAYIN[pillars[i] / 2];
        }

        String counts() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 5; i++) sb.append(i > 0 ? " " : "").append(WX_ORDER.charAt(i)).append(count[i]);
            return sb.toString();
        }

        String lack() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 5; i++) if (count[i] == 0) sb.append(WX_ORDER.charAt(i));
            return sb.length() == 0 ? "无" : sb.toString();
        }

        String strong() {
            return tong >= yi ? "身强" : "身弱";
        }

        String xiyong() {
            return String.join("、", favourable.split(""));
        }

        String jiyong() {
            return String.join("、", unfavourable.split(""));
        }
    }

    /** The Chinese-calendar date, e.g. 庚辰年腊月初八, and the zodiac animal of that lunar year. */
    static String[] lunar(LocalDateTime t) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeZone(com.ibm.icu.util.TimeZone.getTimeZone("Asia/Shanghai"));
        cc.setTime(Date.from(t.atZone(ZoneId.of("Asia/Shanghai")).toInstant()));
        int cy = cc.get(ChineseCalendar.YEAR) - 1, month = cc.get(ChineseCalendar.MONTH), day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        String[] months = "正 二 三 四 五 六 七 八 九 十 冬 腊".split(" ");
        String[] tens = {"初", "十", "廿", "三"};
        String digits = "十一二三四五六七八九";
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : tens[day / 10] + digits.charAt(day % 10);
        String text = "" + GAN.charAt(cy % 10) + ZHI.charAt(cy % 12) + "年" + (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + months[month] + "月" + dayText;
        return new String[]{text, String.valueOf(ANIMALS.charAt(cy % 12))};
    }

    static String solar(LocalDateTime t) {
        return t.getYear() + "年" + t.getMonthValue() + "月" + t.getDayOfMonth() + "日 " + t.getHour() + "时";
    }

    // ---------------- look-ups ----------------

    static String surnameIntro(String surname) {
        List<Zi> zs = chars(surname);
        StringBuilder sb = new StringBuilder(surname).append("姓，拼音");
        for (Zi z : zs) sb.append(z.pinyin());
        int strokes = zs.stream().mapToInt(Zi::strokes).sum();
        sb.append("，康熙笔画").append(strokes).append("画，五行");
        for (Zi z : zs) sb.append(z.wuxing());
        sb.append("。");
        String origin = SURNAMES.get(surname);
        return sb.append(origin == null ? "本库暂无其起源记载。" : "起源：" + origin + "。").toString();
    }

    static String dream(String keyword) {
        if (keyword == null || keyword.isBlank()) return "请输入梦中所见，如：蛇、水、掉牙";
        StringBuilder sb = new StringBuilder();
        for (String[] d : DREAMS) {
            if (keyword.contains(d[0]) || d[0].contains(keyword)) sb.append(sb.length() > 0 ? "\n" : "").append(d[1]);
        }
        return sb.length() > 0 ? sb.toString() : "暂未找到与“" + keyword + "”相关的解梦，请换个关键词试试";
    }

    static String wugeDetail(int i, int n) {
        return WUGE_TITLE[i] + n + "画，五行属" + numberElement(n) + "，数理" + luck(n) + "。" + WUGE_ROLE[i] + "。";
    }

    static String wugeTitle(int i) {
        return WUGE_TITLE[i];
    }

    static String wugeNote(int n) {
        return switch (luck(n)) {
            case "吉" -> "吉数，主顺遂安康";
            case "半吉" -> "半吉之数，吉中带忧，宜稳中求进";
            default -> "凶数，宜以其他格数弥补";
        };
    }
}
