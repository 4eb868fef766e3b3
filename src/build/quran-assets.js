/*
 * Writes the three Quran assets that QuranManager reads (quran_ar.json, quran_en.json,
 * quran_fr.json) from the npm packages quran-json (Uthmani text, Saheeh International English and
 * Hamidullah French translations) and quran-meta (page, juz and the other divisions of each ayah).
 * No Quran text is kept in the repository; the build runs this script.
 *
 * Usage: node src/build/quran-assets.js <node_modules dir> <assets out dir>
 *
 * Shape (read with Gson into data.quran.Quran / Surah / Ayah):
 * {"surahs":[{"number","name","englishName","englishNameTranslation","revelationType",
 *   "ayahs":[{"number","text","numberInSurah","juz","page","hizbQuarter","manzil","ruku",
 *   "sajda","audio","audioSecondary"}]}]}
 */
const fs = require('fs');
const path = require('path');
const { pathToFileURL } = require('url');

const [nodeModules, outDir] = process.argv.slice(2);
if (!nodeModules || !outDir) {
    console.error('usage: node quran-assets.js <node_modules dir> <assets out dir>');
    process.exit(2);
}

const readDist = (file) =>
    JSON.parse(fs.readFileSync(path.join(nodeModules, 'quran-json', 'dist', file), 'utf8'));

async function main() {
    // quran-meta is an ES module only.
    const meta = await import(pathToFileURL(require.resolve('quran-meta', { paths: [nodeModules] })).href);

    const arabic = readDist('quran.json');
    const translations = { en: readDist('quran_en.json'), fr: readDist('quran_fr.json') };

    // Sajda entries keep the shape of the text QuranManager was written for: false, or an object.
    const sajdas = new Map(meta.SajdaList.map(([ayahId, type], i) =>
        [ayahId, { id: i + 1, recommended: type === 'recommended', obligatory: type === 'obligatory' }]));

    const build = (textOf, translationOfSurah) => {
        let number = 0;
        return {
            surahs: arabic.map((surah, s) => ({
                number: surah.id,
                name: surah.name,
                englishName: surah.transliteration,
                englishNameTranslation: translationOfSurah(s),
                revelationType: surah.type === 'meccan' ? 'Meccan' : 'Medinan',
                ayahs: surah.verses.map((verse, v) => {
                    number++;
                    const ayahMeta = meta.getAyahMeta(number);
                    return {
                        number: number,
                        text: textOf(s, v),
                        numberInSurah: verse.id,
                        juz: ayahMeta.juz,
                        page: ayahMeta.page,
                        hizbQuarter: ayahMeta.rubAlHizbId,
                        manzil: meta.findManzilByAyahId(number),
                        ruku: ayahMeta.ruku,
                        sajda: sajdas.get(number) || false,
                        audio: '',
                        audioSecondary: []
                    };
                })
            }))
        };
    };

    // QuranManager.buildPageText skips the verse that is exactly "\uFEFF" + the basmala with its
    // sukun written U+0652, and removes that basmala from the start of other verses. quran-json
    // writes the sukun as U+06E1 and starts no surah but Al-Fatihah with the basmala, so only
    // Al-Fatihah 1 (the basmala alone) is given the form the code skips.
    const arabicText = (s, v) => {
        const text = arabic[s].verses[v].text;
        return s === 0 && v === 0 ? '\uFEFF' + text.replace(/\u06E1/g, '\u0652') : text;
    };
    const englishNames = (s) => translations.en[s].translation;

    const assets = {
        'quran_ar.json': build(arabicText, englishNames),
        'quran_en.json': build((s, v) => translations.en[s].verses[v].translation, englishNames),
        'quran_fr.json': build((s, v) => translations.fr[s].verses[v].translation,
            (s) => translations.fr[s].translation)
    };

    fs.mkdirSync(outDir, { recursive: true });
    for (const [file, quran] of Object.entries(assets)) {
        fs.writeFileSync(path.join(outDir, file), JSON.stringify(quran));
    }
}

main().catch((error) => {
    console.error(error);
    process.exit(1);
});
